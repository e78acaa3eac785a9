package com.obvefen.ai;

import com.obvefen.BWConfig;
import com.obvefen.BWSounds;
import com.obvefen.entity.BWAwareness;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

/**
 * Ambient dread effects that scale with the world's pressure level: sounds, short
 * potion effects and chat lines. {@link BWConfig#dreadEnabled} turns the whole thing off.
 */
public final class BWDread {
    private static final Random RAND = new Random();

    private static final String[] LINES = {
            "it is closer than the last time you read this",
            "stop moving",
            "░▒▓ do not drink it ▓▒░",
            "they can hear the way you walk",
            "put it down",
            "0x62 0x77 :: still reading"
    };

    /**
     * Each effect rolls its own chance, so several can fire in the same call.
     */
    public static void tick(World world, EntityPlayerMP player) {
        if (!BWConfig.dreadEnabled) return;
        float level = BWPressure.level(world);
        // Below this level nothing fires, so the random rolls are skipped.
        if (level <= 0.02F) return;

        // Moan at a random point around the player.
        if (level > 0.15F && RAND.nextInt(Math.max(40, (int) (900 - 600 * level))) == 0) {
            // 3 to 7 blocks away horizontally; the sound plays one block above the player's feet.
            Vec3d spot = BWAwareness.offset(player, 3 + RAND.nextDouble() * 4);
            // Volume runs from 0.25 to 0.6 with level; pitch is random in 0.45..0.65.
            world.func_184148_a(null, spot.field_72450_a, player.field_70163_u + 1, spot.field_72449_c, BWSounds.MOAN,
                    SoundCategory.HOSTILE, 0.25F + 0.35F * level, 0.45F + RAND.nextFloat() * 0.2F);
        }
        // Short nausea.
        if (level > 0.45F && RAND.nextInt(600) == 0) {
            // 120 ticks is 6 seconds at amplifier 0, with no particles.
            player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 120, 0, false, false));
        }
        // A corrupted chat line.
        if (level > 0.6F && RAND.nextInt(1400) == 0) {
            player.func_145747_a(new TextComponentString(
                    TextFormatting.DARK_GRAY + LINES[RAND.nextInt(LINES.length)]));
        }
        // Peak only: short blindness flash with a loud glitch sound.
        if (level > 0.85F && BWPressure.isPeak(world) && RAND.nextInt(900) == 0) {
            // 30 ticks is a 1.5 second flash.
            player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 30, 0, false, false));
            world.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
                    BWSounds.LOUD_GLITCH, SoundCategory.HOSTILE, 0.35F, 1.4F);
        }
    }
}
