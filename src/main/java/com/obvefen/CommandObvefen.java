/*
 * Adds the server command /obvefen, alias /bw, for operators to act on the shared BWWorldState.
 * "herald" sends a herald at the caller right away, "reset" clears the stored flags and timers,
 * and "status" prints them. Without an argument it runs "status", and unknown subcommands throw a
 * usage error.
 */
package com.obvefen;

import com.obvefen.world.BWWorldState;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

/**
 * A hand to test with: send the herald now, clear the saved state, or show it.
 */
public class CommandObvefen extends CommandBase {

    @Override
    public String func_71517_b() {
        return "obvefen";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/obvefen <herald|reset|status>";
    }

    @Override
    public List<String> func_71514_a() {
        return Arrays.asList("bw");
    }

    @Override
    public int func_82362_a() {
        // Permission level 2 limits the command to operators.
        return 2;
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args,
                                      BlockPos targetPos) {
        if (args.length == 1) {
            // Tab completion is offered only for the first argument.
            return func_71530_a(args, "herald", "reset", "status");
        }
        return Collections.emptyList();
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // State is looked up through the calling player's world, so the sender must resolve to a
        // player.
        EntityPlayerMP player = func_71521_c(sender);
        BWWorldState state = BWWorldState.get(player.field_70170_p);
        // Lowercasing makes subcommand matching case-insensitive.
        String sub = args.length > 0 ? args[0].toLowerCase() : "status";

        if ("herald".equals(sub)) {
            BWEvents.spawnHeraldFor(player.field_70170_p, player);
            // The flag is set so the world tick takes the re-send path rather than waiting for the
            // play-time threshold.
            state.setHeraldSpawned(true);
            reply(sender, TextFormatting.GRAY, "herald sent, " + BWConfig.heraldSpawnDistance + " blocks ahead of you");
        } else if ("reset".equals(sub)) {
            state.setHeraldSpawned(false);
            state.setHeraldDone(false);
            state.setHuntActive(false);
            state.setCorrupted(false);
            // The threshold is set to -1 so the next world tick rolls a fresh one, jitter
            // included.
            state.setHeraldThreshold(-1);
            state.setBwDataTimer(0);
            state.setStalkerTimer(0);
            reply(sender, TextFormatting.GRAY, "state cleared - the timer starts over");
        } else if ("status".equals(sub)) {
            reply(sender, TextFormatting.GRAY,
                    "played " + (state.getPlayTicks() / 20) + "s"
                    + " | herald sent: " + state.isHeraldSpawned()
                    + " | delivered: " + state.isHeraldDone()
                    + " | hunt: " + state.isHuntActive()
                    + " | corrupted: " + state.isCorrupted());
        } else {
            throw new WrongUsageException(func_71518_a(sender));
        }
    }

    private void reply(ICommandSender sender, TextFormatting colour, String text) {
        sender.func_145747_a(new TextComponentString(colour + "[obvefen] " + text));
    }
}
