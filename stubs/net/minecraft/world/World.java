// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.MapStorage;

/** A flat overworld: solid below y = 64, air above, except where blocks were placed or broken. */
public class World {
    /**
     * Always false here, unlike Minecraft, where it is true on the client.
     */
    public final boolean field_72995_K = false;
    public final WorldProvider field_73011_w = new WorldProvider();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final Random field_73012_v = new Random();
    public final MapStorage field_72988_C = new MapStorage();
    /** Placed (true) or broken (false) blocks. */
    public final Map<BlockPos, Boolean> changed = new HashMap<>();
    public long time;

    public long func_82737_E() { return time; }

    /**
     * Always adds and reports success; Minecraft can refuse, for instance when the entity's chunk
     * is not loaded.
     */
    public boolean func_72838_d(Entity entity) {
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        System.out.println("spawned " + entity);
        return true;
    }

    /**
     * Only prints the sound's name and position; Minecraft sends it to nearby players except the
     * one given.
     */
    public void func_184148_a(EntityPlayer except, double x, double y, double z, SoundEvent sound,
                              SoundCategory category, float volume, float pitch) {
        System.out.printf("sound %s at %.1f %.1f %.1f%n", sound.func_187503_a(), x, y, z);
    }

    /**
     * Every position counts as loaded here, unlike Minecraft, which checks loaded chunks.
     */
    public boolean func_175667_e(BlockPos pos) { return true; }

    public IBlockState func_180495_p(BlockPos pos) {
        boolean solid = changed.getOrDefault(pos, pos.func_177956_o() < 64);
        return () -> solid ? Material.field_151576_e : Material.field_151579_a;
    }

    public BlockPos func_175645_m(BlockPos pos) {
        int y = 256;
        while (y > 0 && !func_180495_p(new BlockPos(pos.func_177958_n(), y - 1, pos.func_177952_p())).func_185904_a().func_76230_c()) y--;
        return new BlockPos(pos.func_177958_n(), y, pos.func_177952_p());
    }

    public EntityPlayer func_72890_a(Entity entity, double distance) {
        EntityPlayer closest = null;
        for (EntityPlayer player : field_73010_i) {
            float d = player.func_70032_d(entity);
            if ((distance < 0 || d < distance) && (closest == null || d < closest.func_70032_d(entity))) closest = player;
        }
        return closest;
    }
}
