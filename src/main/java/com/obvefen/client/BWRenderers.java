/*
 * Gives each of the four entity classes its renderer and binds the bottle item's inventory model,
 * on the client only. registerEntityRenderers hands RenderingRegistry one factory per entity
 * class, each building its renderer when handed a RenderManager. onModelRegistry runs when Forge
 * posts the model registry event.
 */
package com.obvefen.client;

import com.obvefen.BWItems;
import com.obvefen.ObvefenMod;
import com.obvefen.entity.EntityBwData;
import com.obvefen.entity.EntityHerald;
import com.obvefen.entity.EntityMinewalker;
import com.obvefen.entity.EntityPorifera;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = ObvefenMod.MODID, value = Side.CLIENT)
@SideOnly(Side.CLIENT)
public class BWRenderers {

    public static void registerEntityRenderers() {
        RenderingRegistry.registerEntityRenderingHandler(EntityPorifera.class,
                new IRenderFactory<EntityPorifera>() {
                    @Override
                    public Render<EntityPorifera> createRenderFor(RenderManager m) {
                        // Porifera is drawn narrow and tall, at 0.7 width and depth and 1.6
                        // height, with no held-item layer.
                        return new RenderHumanoid<>(m,
                                ObvefenMod.res("textures/entity/porifera.png"), 0.7F, 1.6F, 0.7F, false);
                    }
                });
        RenderingRegistry.registerEntityRenderingHandler(EntityHerald.class,
                new IRenderFactory<EntityHerald>() {
                    @Override
                    public Render<EntityHerald> createRenderFor(RenderManager m) {
                        // The three-argument constructor uses one scale for all axes; at 1.0
                        // RenderHumanoid skips the GL scale call.
                        return new RenderHumanoid<>(m, ObvefenMod.res("textures/entity/herald.png"), 1.0F);
                    }
                });
        RenderingRegistry.registerEntityRenderingHandler(EntityMinewalker.class,
                new IRenderFactory<EntityMinewalker>() {
                    @Override
                    public Render<EntityMinewalker> createRenderFor(RenderManager m) {
                        // Minewalker is the only renderer here with the held-item layer turned on,
                        // so whatever it holds is drawn in its hand.
                        return new RenderHumanoid<>(m,
                                ObvefenMod.res("textures/entity/minewalker.png"), 1.05F, 1.08F, 1.05F, true);
                    }
                });
        RenderingRegistry.registerEntityRenderingHandler(EntityBwData.class,
                new IRenderFactory<EntityBwData>() {
                    @Override
                    public Render<EntityBwData> createRenderFor(RenderManager m) {
                        // Bwdata uses its own subclass, which fixes its texture and scale and adds
                        // the flicker.
                        return new RenderBwData(m);
                    }
                });
    }

    @SubscribeEvent
    public static void onModelRegistry(ModelRegistryEvent event) {
        // Metadata 0 with the "inventory" variant points the bottle's item model at the model
        // named after its registry name.
        ModelLoader.setCustomModelResourceLocation(BWItems.BOTTLE_OF_OBVEFEN, 0,
                new ModelResourceLocation(BWItems.BOTTLE_OF_OBVEFEN.getRegistryName(), "inventory"));
    }
}
