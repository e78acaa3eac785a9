// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.entity.EntityLiving;

public abstract class RenderLiving<T extends EntityLiving> extends Render<T> {
    private final List<LayerHeldItem> layers = new ArrayList<>();
    /**
     * The model and shadow size are ignored here, unlike Minecraft.
     */
    public RenderLiving(RenderManager manager, ModelBiped model, float shadowSize) { super(manager); }
    public boolean func_177094_a(LayerHeldItem layer) { return layers.add(layer); }
    protected void func_77041_b(T entity, float partialTicks) {}

    @Override public void func_76986_a(T entity, double x, double y, double z, float yaw, float partialTicks) {
        func_110776_a(func_110775_a(entity));
        func_77041_b(entity, partialTicks);
        for (LayerHeldItem layer : layers) layer.func_177141_a(entity);
    }
}
