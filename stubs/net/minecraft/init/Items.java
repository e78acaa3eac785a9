// Stand-in for Minecraft.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item field_151035_b = new Item().setRegistryName(new ResourceLocation("minecraft", "iron_pickaxe"));
}
