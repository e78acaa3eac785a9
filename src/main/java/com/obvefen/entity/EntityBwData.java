package com.obvefen.entity;

import com.obvefen.BWConfig;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Drawn large and unlit. It blinks closer while the holder isn't looking, and scrambles the
 * senses of anyone near it.
 */
public class EntityBwData extends BWStalker {

    private static final int BLINK_COOLDOWN_TICKS = 40;
    /** A blink never lands nearer the holder than this. */
    private static final double CLOSEST_BLINK = 4.0;

    private int ticksSinceBlink;

    public EntityBwData(World world) {
        super(world);
        // The biped's 0.6 x 1.8 at its drawn scale of 1.2 x 1.22.
        func_70105_a(0.72F, 2.196F);
    }

    @Override
    protected void hunt(EntityPlayer holder) {
        if (BWConfig.bwDataBlinkEnabled && holder != null && ++ticksSinceBlink >= BLINK_COOLDOWN_TICKS
                && !BWAwareness.isLookedAt(holder, this, 0.5) && blinkTowards(holder)) {
            ticksSinceBlink = 0;
        }
        if (BWConfig.bwDataInterferenceEnabled && field_70173_aa % 20 == 0) {
            for (EntityPlayer player : field_70170_p.field_73010_i) {
                float distance = func_70032_d(player);
                if (distance < 10.0F) {
                    player.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 100, 0, false, false));
                }
                if (distance < 5.0F) {
                    player.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 40, 0, false, false));
                }
            }
        }
        super.hunt(holder);
    }

    /** Halfway to the holder, but no nearer than CLOSEST_BLINK. */
    private boolean blinkTowards(EntityPlayer holder) {
        double distance = func_70032_d(holder);
        double keep = Math.max(CLOSEST_BLINK, distance / 2);
        if (keep >= distance) return false;
        double x = holder.field_70165_t + (field_70165_t - holder.field_70165_t) * keep / distance;
        double z = holder.field_70161_v + (field_70161_v - holder.field_70161_v) * keep / distance;
        return moveTo(new Vec3d(x, holder.field_70163_u, z));
    }
}
