package com.obvefen.entity;

import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A plain stalker with an iron pickaxe in its hand, the one mob drawn with what it holds.
 */
public class EntityMinewalker extends BWStalker {

    public EntityMinewalker(World world) {
        super(world);
        // The biped's 0.6 x 1.8 at its drawn scale of 1.05 x 1.08.
        func_70105_a(0.63F, 1.944F);
        func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151035_b));
    }
}
