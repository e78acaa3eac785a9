/*
 * Registers the mod's four custom entities with Forge, giving each a namespaced id, a numeric
 * network id, a translation name and tracking settings.
 */
package com.obvefen;

import com.obvefen.entity.EntityBwData;
import com.obvefen.entity.EntityHerald;
import com.obvefen.entity.EntityMinewalker;
import com.obvefen.entity.EntityPorifera;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;

@Mod.EventBusSubscriber(modid = ObvefenMod.MODID)
public class BWEntities {

    /**
     * Numeric ids are handed out in the order build is called, so the entries get 0 to 3;
     * reordering the registerAll arguments changes which entity gets which id.
     */
    private static int nextId = 0;

    @SubscribeEvent
    public static void register(RegistryEvent.Register<EntityEntry> event) {
        event.getRegistry().registerAll(
                build(EntityHerald.class, "herald", 128),
                build(EntityPorifera.class, "porifera", 160),
                build(EntityMinewalker.class, "minewalker", 160),
                build(EntityBwData.class, "bw_data", 160));
    }

    /**
     * tracker(range, 1, true) sets the tracking range in blocks, sends position updates every tick
     * and includes velocity updates.
     */
    private static <T extends Entity> EntityEntry build(Class<T> cls, String name, int range) {
        return EntityEntryBuilder.create()
                .entity(cls)
                .id(ObvefenMod.res(name), nextId++)
                .name("obvefen." + name)
                .tracker(range, 1, true)
                .build();
    }
}
