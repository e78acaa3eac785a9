// Stand-in for Minecraft.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final List<ItemStack> field_70462_a = new ArrayList<>();
    public boolean func_70441_a(ItemStack stack) { return field_70462_a.add(stack); }

    public boolean func_70431_c(ItemStack stack) {
        // Compares items only; Minecraft also compares metadata.
        for (ItemStack held : field_70462_a) { if (held.func_77973_b() == stack.func_77973_b()) return true; }
        return false;
    }
}
