package com.obvefen.entity;

import com.obvefen.BWConfig;
import com.obvefen.BWItems;
import com.obvefen.BWSounds;
import com.obvefen.world.BWWorldState;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/**
 * Walks up to the nearest player, says "hey", drops the Bottle of Obvefen at their feet and
 * leaves. Player-sized, as it is drawn.
 */
public class EntityHerald extends BWStalker {

    private int chasedTicks;

    public EntityHerald(World world) {
        super(world);
        func_70105_a(0.6F, 1.8F);
    }

    @Override
    protected void hunt(EntityPlayer holder) {
        // The herald goes to whoever is nearest; nobody holds the bottle yet.
        EntityPlayer player = field_70170_p.func_72890_a(this, -1.0D);
        if (player == null) return;
        if (func_70032_d(player) < 2.0F) {
            field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, BWSounds.HEY,
                    SoundCategory.NEUTRAL, 1.0F, 1.0F);
            field_70170_p.func_72838_d(new EntityItem(field_70170_p, player.field_70165_t, player.field_70163_u,
                    player.field_70161_v, new ItemStack(BWItems.BOTTLE_OF_OBVEFEN)));
            BWWorldState.get(field_70170_p).setHeraldDone(true);
            func_70106_y();
        } else if (++chasedTicks > BWConfig.heraldPatienceSeconds * 20) {
            // Out of patience. Nothing was delivered, so the world tick sends another.
            func_70106_y();
        } else {
            func_70661_as().func_75497_a(player, 1.0D);
        }
    }
}
