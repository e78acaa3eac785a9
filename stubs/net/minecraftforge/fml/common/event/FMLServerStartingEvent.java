// Stand-in for Forge.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.CommandBase;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
    private final MinecraftServer server;

    public FMLServerStartingEvent(MinecraftServer server) { this.server = server; }

    public void registerServerCommand(CommandBase command) {
        server.commands.add(command);
        // Prints each registration, which Forge's event does not do.
        System.out.println("registered command /" + command.func_71517_b() + ", aliases " + command.func_71514_a()
                + ", permission level " + command.func_82362_a());
    }
}
