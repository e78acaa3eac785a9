// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.command.ICommandSender;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer implements ICommandSender {
    public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
    private final MinecraftServer server;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public EntityPlayerMP(MinecraftServer server, World world) { super(world); this.server = server; }
    public MinecraftServer func_184102_h() { return server; }
    public PlayerAdvancements func_192039_O() { return advancements; }
    /**
     * Prints to standard output with formatting codes removed, instead of sending a chat packet as
     * Minecraft does.
     */
    @Override public void func_145747_a(ITextComponent message) { System.out.println("[chat] " + TextFormatting.func_110646_a(message.func_150260_c())); }

    @Override public String toString() { return String.format("player at %.1f %.1f %.1f", field_70165_t, field_70163_u, field_70161_v); }
}
