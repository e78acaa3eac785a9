/*
 * Checks the hunt's pacing: waves spawned by the world tick, the pressure level and the values
 * derived from it, and the dread effects at the peak.
 */
package com.obvefen;

import com.obvefen.ai.BWDread;
import com.obvefen.ai.BWPressure;
import com.obvefen.entity.BWStalker;
import com.obvefen.entity.EntityBwData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.init.MobEffects;
import net.minecraft.world.World;
import org.junit.Test;

import static org.junit.Assert.*;

public class HuntTest extends HostTest {

    private List<Integer> roles() {
        List<Integer> roles = new ArrayList<>();
        for (Entity e : host.world.field_72996_f) {
            if (e instanceof BWStalker) roles.add(((BWStalker) e).getRole());
        }
        return roles;
    }

    /**
     * Runs only the world ticks still needed to reach an absolute count of held ticks; since mobs
     * are not ticked, nothing spawned can walk to the holder and end the test by corrupting the
     * save.
     */
    private void holdUntil(int heldTicks) {
        worldTicks(heldTicks - state().getHeldTicks());
    }

    @Test
    public void wavesComeByTheIntervalUnderTheCapAndNotInALull() {
        BWConfig.pressureRampMinutes = 1;
        BWConfig.pressureCycleSeconds = 60;
        BWConfig.stalkerIntervalSeconds = 10;
        BWConfig.bwDataIntervalSeconds = 20;
        startHunt();
        // At 200 held ticks, the 10-second stalker interval has passed once, so exactly one
        // stalker of role 1 exists.
        holdUntil(200);
        assertEquals(Arrays.asList(1), roles());
        holdUntil(399);
        assertEquals("the cap is one at low pressure", 1, roles().size());
        holdUntil(400);
        // At 400 ticks the 20-second interval brings an EntityBwData, third in the list after the
        // player and the first stalker.
        assertTrue(host.world.field_72996_f.get(2) instanceof EntityBwData);
        holdUntil(1021);
        assertEquals(Arrays.asList(1, 2, 0), roles());
        holdUntil(1199);
        assertEquals("nothing comes in the lull", 3, roles().size());
    }

    @Test
    public void pressureRampsPeaksAndLulls() {
        BWConfig.pressureRampMinutes = 1;
        BWConfig.pressureCycleSeconds = 60;
        BWConfig.stalkerIntervalSeconds = 120;
        World world = host.world;
        state().setHuntActive(true);
        // Half of the one-minute ramp, 600 of 1200 ticks, gives a level of 0.5 and, from the
        // 120-second interval, 75 seconds between spawns.
        for (int i = 0; i < 600; i++) state().tickHeld();
        assertEquals(0.5F, BWPressure.level(world), 1e-4);
        assertEquals(75, BWPressure.spawnIntervalSeconds(world));
        assertEquals(2, BWPressure.concurrentLimit(world));
        assertEquals(1.025, BWPressure.speedScale(world), 1e-4);
        for (int i = 0; i < 300; i++) state().tickHeld();
        assertTrue(BWPressure.isPeak(world));
        assertEquals(1F, BWPressure.level(world), 1e-4);
        assertEquals(3, BWPressure.concurrentLimit(world));
        for (int i = 0; i < 200; i++) state().tickHeld();
        assertTrue(BWPressure.inLull(world));
        assertEquals(1100 / 1200F * 0.15F, BWPressure.level(world), 1e-4);
        // No spawn comes during the lull, shown by an interval of Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, BWPressure.spawnIntervalSeconds(world));
        state().setHuntActive(false);
        assertEquals(0F, BWPressure.level(world), 0);
    }

    @Test
    public void dreadAtThePeakMoansSickensWhispersAndFlashes() {
        BWConfig.pressureRampMinutes = 1;
        BWConfig.pressureCycleSeconds = 60;
        state().setHuntActive(true);
        for (int i = 0; i < 2100; i++) state().tickHeld();
        String out = capture(() -> {
            // Dread events are random, so twenty thousand calls are made to see each kind at least
            // once.
            for (int i = 0; i < 20000; i++) BWDread.tick(host.world, host.player);
        });
        assertTrue(out.contains("sound obvefen:moan"));
        assertTrue(out.contains("sound obvefen:loud_glitch"));
        assertTrue(out.contains("[chat] "));
        assertTrue(host.player.field_70713_bf.containsKey(MobEffects.field_76431_k));
        assertTrue(host.player.field_70713_bf.containsKey(MobEffects.field_76440_q));
        BWConfig.dreadEnabled = false;
        assertFalse(capture(() -> BWDread.tick(host.world, host.player)).contains("sound"));
    }
}
