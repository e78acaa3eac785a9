/*
 * Creates and registers the bottle item when Forge fires the item registry event.
 */
package com.obvefen;

import com.obvefen.item.ItemObvefenBottle;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = ObvefenMod.MODID)
public class BWItems {

    /**
     * Null until registration runs; BWEvents compares picked-up stacks against this instance.
     */
    public static Item BOTTLE_OF_OBVEFEN;

    @SubscribeEvent
    public static void register(RegistryEvent.Register<Item> event) {
        BOTTLE_OF_OBVEFEN = new ItemObvefenBottle();
        event.getRegistry().register(BOTTLE_OF_OBVEFEN);
    }
}
