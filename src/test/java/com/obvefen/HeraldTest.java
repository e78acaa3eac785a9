/*
 * Checks the herald's arrival and delivery, and that a herald which cannot reach the player gives
 * up and is replaced by a new one.
 */
package com.obvefen;

import com.obvefen.entity.EntityHerald;

import net.minecraft.entity.Entity;
import org.junit.Test;

import static org.junit.Assert.*;

public class HeraldTest extends HostTest {

    private EntityHerald herald() {
        for (Entity e : host.world.field_72996_f) {
            if (e instanceof EntityHerald) return (EntityHerald) e;
        }
        return null;
    }

    @Test
    public void theHeraldComesFacingThePlayerAndDeliversTheBottle() {
        // A one-second delay is 20 ticks, so the herald is sent, with its moan, within the 21
        // ticks run.
        BWConfig.heraldDelaySeconds = 1;
        assertTrue(run("tick 21").contains("sound obvefen:moan"));
        EntityHerald herald = herald();
        assertEquals(15, herald.func_70032_d(host.player), 0.3);
        // A look vector of -1 along z means it faces back toward the player, who stands 15 blocks
        // nearer the origin.
        assertEquals(-1, herald.func_70040_Z().field_72449_c, 1e-3);
        String out = run("tick 80", "/obvefen status");
        assertTrue(herald.field_70128_L);
        assertTrue(out.contains("sound obvefen:hey"));
        assertTrue(out.contains("advancement obvefen:they_will_do_everything_to_find_it: pickup granted"));
        assertTrue(out.contains("delivered: true | hunt: true"));
        assertSame(BWItems.BOTTLE_OF_OBVEFEN, host.player.field_71071_by.field_70462_a.get(0).func_77973_b());
    }

    @Test
    public void aHeraldOutOfPatienceLeavesAndAnotherComes() {
        BWConfig.heraldDelaySeconds = 0;
        BWConfig.heraldPatienceSeconds = 5;
        run("tick 2");
        EntityHerald first = herald();
        // Moving the player 200 blocks away keeps the herald from reaching them; 130 ticks is past
        // the 100-tick patience, so it leaves and the world tick sends a new one near the player's
        // new place.
        run("move 0 0 -200", "tick 130");
        assertTrue(first.field_70128_L);
        assertNotSame(first, herald());
        assertEquals(15, herald().func_70032_d(host.player), 3);
    }
}
