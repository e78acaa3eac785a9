package com.obvefen.ai;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Last-known noisy action per world. Noise is forgotten after the caller's memory
 * timer and is only heard within its loudness radius.
 */
public final class BWNoise {
    /**
     * Weak keys let unloaded worlds fall out of the map without explicit removal.
     */
    private static final Map<World, BWNoise> PER_WORLD = new WeakHashMap<>();

    private Vec3d where;
    private double loudness;
    private long heardAt;

    public static BWNoise get(World world) {
        return PER_WORLD.computeIfAbsent(world, w -> new BWNoise());
    }

    public void report(World world, Vec3d where, double loudness) {
        long now = world.func_82737_E();
        // One loud event beats many quiet ones: keep whichever is louder if both are recent.
        if (this.where == null || now - heardAt >= 40 || loudness >= this.loudness) {
            this.where = where;
            this.loudness = loudness;
            this.heardAt = now;
        }
    }

    public void report(EntityPlayer player, double loudness) {
        report(player.field_70170_p, new Vec3d(player.field_70165_t, player.field_70163_u, player.field_70161_v),
                loudness);
    }

    /** Where anything noisy happened recently, or null. Stale noise is forgotten. */
    public Vec3d recent(World world, double fromX, double fromY, double fromZ, int memorySeconds) {
        if (where == null) return null;
        // Seconds become ticks at 20 per second; 20L keeps the product in long.
        if (world.func_82737_E() - heardAt > memorySeconds * 20L) return null;
        double dx = where.field_72450_a - fromX;
        double dy = where.field_72448_b - fromY;
        double dz = where.field_72449_c - fromZ;
        // Loudness is also the hearing radius in blocks: a noise of 16 is heard only within 16
        // blocks.
        if (Math.sqrt(dx * dx + dy * dy + dz * dz) > loudness) return null;
        return where;
    }

    public long age(World world) {
        // Long.MAX_VALUE when nothing was heard, so any age comparison treats it as old.
        return where == null ? Long.MAX_VALUE : world.func_82737_E() - heardAt;
    }
}
