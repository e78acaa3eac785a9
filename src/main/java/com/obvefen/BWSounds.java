/*
 * Creates the mod's four sound events and registers them when Forge fires the sound registry
 * event.
 */
package com.obvefen;

import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = ObvefenMod.MODID)
public class BWSounds {

    /**
     * These fields stay null until the registry event fires, so any playback before that would
     * pass null.
     */
    public static SoundEvent MOAN;
    public static SoundEvent HEY;
    public static SoundEvent LOUD_GLITCH;
    public static SoundEvent ENTITY_FOUND_BOTTLE;

    private static SoundEvent make(String name) {
        // The same resource location serves as both the sound id and the registry name.
        SoundEvent e = new SoundEvent(ObvefenMod.res(name));
        e.setRegistryName(ObvefenMod.res(name));
        return e;
    }

    @SubscribeEvent
    public static void register(RegistryEvent.Register<SoundEvent> event) {
        MOAN = make("moan");
        HEY = make("hey");
        LOUD_GLITCH = make("loud_glitch");
        ENTITY_FOUND_BOTTLE = make("entity_found_bottle");
        event.getRegistry().registerAll(MOAN, HEY, LOUD_GLITCH, ENTITY_FOUND_BOTTLE);
    }
}
