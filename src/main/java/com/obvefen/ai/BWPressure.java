package com.obvefen.ai;

import com.obvefen.BWConfig;
import com.obvefen.world.BWWorldState;

import net.minecraft.world.World;

/**
 * One number per world describing how hard to push: builds with the time the hunt has
 * been held, with periodic peaks and lulls.
 */
public final class BWPressure {

    /** 0..1, derived from how long the hunt has been held. */
    public static float level(World world) {
        BWWorldState state = BWWorldState.get(world);
        if (!state.isHuntActive()) return 0;
        int held = state.getHeldTicks();
        // The ramp is never shorter than 60 s. With a 10 minute ramp, base reaches 1 after 12000
        // held ticks.
        float rampSeconds = Math.max(60, BWConfig.pressureRampMinutes * 60);
        float base = Math.min(1F, held / (rampSeconds * 20F));
        // A lull cuts pressure to 15% of base.
        if (inLull(world)) return base * 0.15F;
        // A peak adds 35%, still capped at 1.
        return Math.min(1F, base * (isPeak(world) ? 1.35F : 1F));
    }

    private static int phaseTicks(World world) {
        // The cycle is never shorter than 600 ticks (30 s).
        int cycle = Math.max(600, BWConfig.pressureCycleSeconds * 20);
        return BWWorldState.get(world).getHeldTicks() % cycle;
    }

    public static boolean isPeak(World world) {
        int cycle = Math.max(600, BWConfig.pressureCycleSeconds * 20);
        int t = phaseTicks(world);
        // Peak is the 62%..85% span of each cycle and lull the last 15%. With a 1200-tick cycle,
        // peak is ticks 745..1020 and lull is 1021..1199.
        return t > cycle * 0.62F && t <= cycle * 0.85F;
    }

    public static boolean inLull(World world) {
        int cycle = Math.max(600, BWConfig.pressureCycleSeconds * 20);
        return phaseTicks(world) > cycle * 0.85F;
    }

    /** Stalker spawn interval for this level; higher pressure means more frequent spawns. */
    public static int spawnIntervalSeconds(World world) {
        // Integer.MAX_VALUE stops spawns for the whole lull.
        if (inLull(world)) return Integer.MAX_VALUE;
        float x = level(world);
        int slow = BWConfig.stalkerIntervalSeconds;
        int fast = Math.max(12, slow / 4);
        // Linear from slow to fast. With slow 120 and fast 30, level 0.5 gives 75.
        return Math.round(slow - (slow - fast) * x);
    }

    /** Concurrent Stalker cap grows with pressure: one, two, then three. */
    public static int concurrentLimit(World world) {
        float x = level(world);
        if (x > 0.75F) return 3;
        if (x > 0.4F) return 2;
        return 1;
    }

    /** Stalker movement multiplier. */
    public static double speedScale(World world) {
        return 0.85 + 0.35 * level(world);
    }
}
