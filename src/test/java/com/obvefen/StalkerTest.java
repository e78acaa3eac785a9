/*
 * Checks how stalkers sense and reach the holder: noise from moving and from blocks, corruption on
 * contact, and the Porifera and EntityBwData behaviours.
 */
package com.obvefen;

import com.obvefen.ai.BWNoise;
import com.obvefen.entity.BWStalker;
import com.obvefen.entity.EntityBwData;
import com.obvefen.entity.EntityMinewalker;
import com.obvefen.entity.EntityPorifera;

import net.minecraft.init.MobEffects;
import org.junit.Test;

import static org.junit.Assert.*;

public class StalkerTest extends HostTest {

    @Test
    public void sneakingIsSilentAndSprintingIsHeard() {
        startHunt();
        // Sneaking while sprinting makes no noise at all, so the noise age stays at
        // Long.MAX_VALUE, meaning none was heard.
        run("sneak on", "sprint on");
        for (int i = 0; i < 10; i++) run("move 0 0 0.3", "tick");
        assertEquals(Long.MAX_VALUE, BWNoise.get(host.world).age(host.world));
        run("sneak off", "tick 10");
        assertTrue(BWNoise.get(host.world).age(host.world) < 10);
    }

    @Test
    public void stalkersGoWhereTheyHeardItWithinItsLoudness() {
        EntityMinewalker walker = spawn(new EntityMinewalker(host.world), 30.5, 0.5);
        // The walker is about 28 blocks from the block: placing it leaves the walker exactly where
        // it was, and breaking it draws the walker at least 3.5 blocks closer.
        run("place 2 64 2", "tick 20");
        assertEquals(30.5, walker.field_70165_t, 0);
        run("break 2 64 2", "tick 20");
        assertTrue(walker.field_70165_t < 27);
    }

    @Test
    public void aStalkerReachingTheHolderCorruptsTheSave() {
        startHunt();
        // Role 1 walks straight at the holder from 5.5 blocks away and gets within the 1.5 that
        // corrupts the save inside 30 ticks.
        spawn(new EntityMinewalker(host.world), 0.5, -5).setRole(1);
        String out = run("tick 30");
        assertTrue(out.contains("sound obvefen:entity_found_bottle"));
        assertTrue(out.contains("disconnected: This save is corrupted"));
        assertTrue(state().isCorrupted());
        assertFalse(host.world.field_73010_i.contains(host.player));
    }

    @Test
    public void aWatchedPoriferaStaysPutThenStandsBehind() {
        startHunt();
        BWConfig.poriferaStarePatienceSeconds = 1;
        // The player faces along positive z, so the Porifera 10 blocks ahead is watched from the
        // first tick.
        EntityPorifera porifera = spawn(new EntityPorifera(host.world), 0.5, 10.5);
        run("tick 19");
        assertEquals(10.5, porifera.field_70161_v, 0);
        run("tick");
        // With one second of patience it stays put for 19 ticks, then on the 20th moves to 5
        // blocks behind the player: 0.5 minus 5 is -4.5.
        assertEquals(-4.5, porifera.field_70161_v, 0);
    }

    @Test
    public void anUnseenBwDataBlinksNearerAndSickensThoseNearIt() {
        startHunt();
        // It starts 31 blocks behind the player, out of view, so once the 40-tick cooldown runs
        // out it may blink halfway in.
        BWStalker data = spawn(new EntityBwData(host.world), 0.5, -30.5);
        run("tick 40");
        assertTrue(data.func_70032_d(host.player) < 12);
        // Interference is checked every 20 ticks, and by now it is within the 10 blocks that give
        // the first effect.
        run("tick 20");
        assertTrue(host.player.field_70713_bf.containsKey(MobEffects.field_76431_k));
    }
}
