package com.obvefen.world;

import com.obvefen.BWItems;
import com.obvefen.BWSounds;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

/**
 * The end of the hunt: once a stalker finds the bottle the save is marked corrupted and everyone
 * is sent away, and nobody gets back in.
 */
public final class BWCorruption {
    private BWCorruption() {}

    /** The first player in the world carrying the bottle, or null. */
    public static EntityPlayer findBottleHolder(World world) {
        ItemStack bottle = new ItemStack(BWItems.BOTTLE_OF_OBVEFEN);
        for (EntityPlayer player : world.field_73010_i) {
            if (player.field_71071_by.func_70431_c(bottle)) return player;
        }
        return null;
    }

    public static boolean isCorrupted(World world) {
        return BWWorldState.get(world).isCorrupted();
    }

    public static ITextComponent corruptionMessage(String reason) {
        return new TextComponentString(TextFormatting.DARK_RED + "This save is corrupted: " + reason);
    }

    /** Called by the stalker that has reached the bottle's holder. */
    public static void corrupt(World world) {
        EntityPlayer holder = findBottleHolder(world);
        if (holder != null) {
            world.func_184148_a(null, holder.field_70165_t, holder.field_70163_u, holder.field_70161_v,
                    BWSounds.ENTITY_FOUND_BOTTLE, SoundCategory.MASTER, 1.0F, 1.0F);
        }
        BWWorldState.get(world).setCorrupted(true);
        // Copied first, since each disconnect takes the player out of the world's list.
        for (EntityPlayer player : new ArrayList<>(world.field_73010_i)) {
            if (player instanceof EntityPlayerMP) {
                ((EntityPlayerMP) player).field_71135_a.func_194028_b(corruptionMessage("it found the bottle"));
            }
        }
    }
}
