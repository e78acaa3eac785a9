package com.obvefen.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Shared helpers for hostiles: whether the player is looking at a target (dot product
 * vs line of sight), points around the player, and spawn-space checks.
 */
public final class BWAwareness {
    private BWAwareness() {}

    /**
     * True only if the player is looking at the target: within the given cone and
     * with clear line of sight.
     */
    public static boolean isLookedAt(EntityPlayer player, Entity target, double cone) {
        // Normalized so the dot product below is the cosine of the angle between view and target.
        Vec3d look = player.func_70040_Z().func_72432_b();
        Vec3d toTarget = new Vec3d(
                target.field_70165_t - player.field_70165_t,
                target.field_70163_u + target.field_70131_O * 0.5 - (player.field_70163_u + player.func_70047_e()),
                target.field_70161_v - player.field_70161_v);
        double len = toTarget.func_72433_c();
        // A target at the eye counts as seen, which avoids normalizing a zero vector.
        if (len < 0.0001) return true;
        double dot = look.func_72430_b(toTarget.func_72432_b());
        // cone is a cosine, so higher means narrower. For example 0.9 is about 26 degrees off
        // center. Line of sight is checked only after the cone passes.
        if (dot < cone) return false;
        return player.func_70685_l(target);
    }

    /** A point {@code distance} behind the player, horizontally, opposite their view. */
    public static Vec3d behind(EntityPlayer player, double distance) {
        Vec3d look = player.func_70040_Z();
        double hx = look.field_72450_a, hz = look.field_72449_c;
        double hLen = Math.sqrt(hx * hx + hz * hz);
        // Looking straight up or down has no horizontal direction, so the player's own position is
        // returned.
        if (hLen < 0.0001) return new Vec3d(player.field_70165_t, player.field_70163_u, player.field_70161_v);
        hx /= hLen;
        hz /= hLen;
        return new Vec3d(player.field_70165_t - hx * distance, player.field_70163_u,
                player.field_70161_v - hz * distance);
    }

    /** A point {@code distance} away from the player horizontally, in a random direction. */
    public static Vec3d offset(EntityPlayer player, double distance) {
        // The point keeps the player's Y, so it may be inside terrain or in the air.
        double angle = Math.random() * Math.PI * 2;
        return new Vec3d(
                player.field_70165_t + Math.cos(angle) * distance,
                player.field_70163_u,
                player.field_70161_v + Math.sin(angle) * distance);
    }

    /**
     * True if a hostile of the given height can stand at this point: the chunk is loaded,
     * the block under it is solid and every block of headroom is clear.
     */
    public static boolean fits(World world, double x, double y, double z, float width, float height) {
        BlockPos feet = new BlockPos(x, y, z);
        // An unloaded chunk fails the check instead of being read.
        if (!world.func_175667_e(feet)) return false;
        // The block under the feet must be solid.
        if (!world.func_180495_p(feet.func_177977_b()).func_185904_a().func_76230_c()) return false;
        // Height rounds up, with at least one block: 1.95 checks 2 blocks, 2.9 checks 3.
        int headroom = Math.max(1, (int) Math.ceil(height));
        for (int i = 0; i < headroom; i++) {
            if (world.func_180495_p(feet.func_177981_b(i)).func_185904_a().func_76230_c()) return false;
        }
        return true;
    }
}
