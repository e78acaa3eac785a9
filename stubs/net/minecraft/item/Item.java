// Stand-in for Minecraft.
package net.minecraft.item;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    private String translationKey;
    private int maxStackSize = 64;

    public Item func_77655_b(String key) { translationKey = key; return this; }
    public Item func_77625_d(int size) { maxStackSize = size; return this; }
    @Override public String toString() { return "item item." + translationKey + ".name, stacks to " + maxStackSize; }
}
