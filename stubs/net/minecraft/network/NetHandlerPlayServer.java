// Stand-in for Minecraft.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextFormatting;

public class NetHandlerPlayServer {
    private final EntityPlayerMP player;

    public NetHandlerPlayServer(EntityPlayerMP player) { this.player = player; }

    public void func_194028_b(ITextComponent reason) {
        // Removes the player from the world's lists at once; Minecraft sends a disconnect packet
        // and removes the player in a later scheduled task.
        System.out.println("disconnected: " + TextFormatting.func_110646_a(reason.func_150260_c()));
        player.field_70170_p.field_73010_i.remove(player);
        player.field_70170_p.field_72996_f.remove(player);
    }
}
