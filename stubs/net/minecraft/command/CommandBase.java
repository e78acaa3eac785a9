// Stand-in for Minecraft.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase {
    public abstract String func_71517_b();
    public abstract String func_71518_a(ICommandSender sender);
    public List<String> func_71514_a() { return Collections.emptyList(); }
    public int func_82362_a() { return 4; }

    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args)
            throws CommandException;

    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args,
                                      BlockPos targetPos) { return Collections.emptyList(); }

    public static List<String> func_71530_a(String[] args, String... options) {
        String last = args[args.length - 1].toLowerCase();
        List<String> matching = new ArrayList<>();
        for (String option : options) { if (option.toLowerCase().startsWith(last)) matching.add(option); }
        return matching;
    }

    public static EntityPlayerMP func_71521_c(ICommandSender sender) throws CommandException {
        if (sender instanceof EntityPlayerMP) return (EntityPlayerMP) sender;
        // Minecraft throws PlayerNotFoundException with a translation key here; this stub throws a
        // plain CommandException with fixed English text.
        throw new CommandException("Only a player can use this command");
    }
}
