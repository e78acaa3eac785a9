// Stand-in for Forge.
package net.minecraftforge.event.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockEvent {
    private final World world;
    private final EntityPlayer player;

    /**
     * Drops the position, which Forge exposes through getPos.
     */
    public BlockEvent(World world, BlockPos pos, EntityPlayer player) { this.world = world; this.player = player; }
    public World getWorld() { return world; }
    public EntityPlayer getPlayer() { return player; }

    public static class BreakEvent extends BlockEvent {
        public BreakEvent(World world, BlockPos pos, EntityPlayer player) { super(world, pos, player); }
    }

    public static class PlaceEvent extends BlockEvent {
        public PlaceEvent(World world, BlockPos pos, EntityPlayer player) { super(world, pos, player); }
    }
}
