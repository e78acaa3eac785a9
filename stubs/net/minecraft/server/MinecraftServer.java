// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.AdvancementManager;
import net.minecraft.command.CommandBase;

public class MinecraftServer {
    public final List<CommandBase> commands = new ArrayList<>();
    private final AdvancementManager advancements = new AdvancementManager();
    public AdvancementManager func_191949_aK() { return advancements; }
}
