package com.obvefen.item;

import com.obvefen.ObvefenMod;

import net.minecraft.item.Item;

/**
 * The Bottle of Obvefen the herald brings. Picking it up starts the hunt, and whoever carries it
 * is the one hunted.
 */
public class ItemObvefenBottle extends Item {

    public ItemObvefenBottle() {
        setRegistryName(ObvefenMod.res("bottle_of_obvefen"));
        func_77655_b(ObvefenMod.MODID + ".bottle_of_obvefen");
        // There is only ever the one bottle.
        func_77625_d(1);
    }
}
