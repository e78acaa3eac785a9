/*
 * Drives the mod's command and saved state through the host's console: run types lines and returns
 * what they printed, and state() reads the world's one BWWorldState, so a test can set fields
 * directly and then check what a command did to them.
 */
package com.obvefen;

import com.obvefen.world.BWWorldState;

import net.minecraft.command.CommandException;
import net.minecraft.nbt.NBTTagCompound;
import org.junit.Test;

import static org.junit.Assert.*;

public class CommandTest extends HostTest {

    @Test
    public void statusHeraldResetUsageAndCompletion() {
        // The command answers to bw as well as obvefen, since the host matches a command's name or
        // any of its aliases.
        assertTrue(run("/bw status").contains("herald sent: false | delivered: false | hunt: false | corrupted: false"));
        String out = run("/obvefen herald", "list", "/obvefen status");
        // The player starts at 0.5 64 0.5, so the herald is placed 15 blocks away along z.
        assertTrue(out.contains("obvefen:herald at 0.5 64.0 15.5"));
        assertTrue(out.contains("herald sent: true"));
        state().setHuntActive(true);
        state().setBwDataTimer(5);
        run("/obvefen reset");
        assertFalse(state().isHeraldSpawned() || state().isHuntActive());
        assertEquals(-1, state().getHeraldThreshold());
        assertEquals(0, state().getBwDataTimer());
        assertEquals("Usage: /obvefen <herald|reset|status>\n", run("/obvefen nonsense"));
        assertEquals("[herald]\n", run("tab /obvefen h"));
    }

    @Test(expected = CommandException.class)
    public void refusesANonPlayer() throws CommandException {
        // The sender here is a bare message sink, not a player, so running even status must throw.
        new CommandObvefen().func_184881_a(host.server, message -> { }, new String[] {"status"});
    }

    @Test
    public void theCorruptedFlagIsSavedOnlyWhileCorruptionIsEnabled() {
        state().setCorrupted(true);
        for (boolean enabled : new boolean[] {true, false}) {
            BWConfig.corruptionEnabled = enabled;
            BWWorldState read = new BWWorldState("obvefen");
            // A boolean key that was never written reads back as false, so with corruption off the
            // flag is lost on the round trip.
            read.func_76184_a(state().func_189551_b(new NBTTagCompound()));
            assertEquals(enabled, read.isCorrupted());
        }
    }

    @Test
    public void aCorruptedSaveStopsAndTurnsPlayersAway() {
        state().setCorrupted(true);
        run("tick 5");
        // Five ticks pass yet play time stays at 0, because a corrupted save stops the world tick
        // from counting.
        assertEquals(0, state().getPlayTicks());
        String out = run("login", "list");
        assertTrue(out.contains("disconnected: This save is corrupted: already gone"));
        assertTrue(out.contains(", offline"));
    }
}
