package com.obvefen.entity;

import com.obvefen.ai.BWNoise;
import com.obvefen.ai.BWPressure;
import com.obvefen.world.BWCorruption;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Everything that hunts the bottle's holder. The role decides how: 1 walks straight at them, 2
 * comes round behind them, 0 goes where it heard noise and closes in only on what it can see.
 */
public abstract class BWStalker extends EntityMob {

    /** Seconds a stalker keeps going to a noise after it was made. */
    private static final int NOISE_MEMORY_SECONDS = 10;
    /** How far behind the holder role 2 comes round to. */
    private static final double BEHIND_DISTANCE = 4.0;

    private int role;

    public BWStalker(World world) {
        super(world);
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getRole() {
        return role;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Server side only, and once the save is corrupted nothing hunts any more.
        if (field_70170_p.field_72995_K || BWCorruption.isCorrupted(field_70170_p)) return;
        hunt(BWCorruption.findBottleHolder(field_70170_p));
    }

    /** Moves straight to the spot if this stalker fits there. */
    protected boolean moveTo(Vec3d spot) {
        if (!BWAwareness.fits(field_70170_p, spot.field_72450_a, spot.field_72448_b, spot.field_72449_c,
                field_70130_N, field_70131_O)) return false;
        func_70107_b(spot.field_72450_a, spot.field_72448_b, spot.field_72449_c);
        return true;
    }

    /**
     * One server tick of the hunt; the holder is null while nobody carries the bottle.
     */
    protected void hunt(EntityPlayer holder) {
        double speed = BWPressure.speedScale(field_70170_p);
        if (holder != null && func_70032_d(holder) < 1.5F) {
            BWCorruption.corrupt(field_70170_p);
            return;
        }
        if (holder != null && (role != 0 || func_70685_l(holder))) {
            if (role == 2 && func_70032_d(holder) > BEHIND_DISTANCE) {
                Vec3d spot = BWAwareness.behind(holder, BEHIND_DISTANCE);
                func_70661_as().func_75492_a(spot.field_72450_a, spot.field_72448_b, spot.field_72449_c, speed);
            } else {
                func_70661_as().func_75497_a(holder, speed);
            }
            return;
        }
        Vec3d noise = BWNoise.get(field_70170_p).recent(field_70170_p, field_70165_t, field_70163_u, field_70161_v,
                NOISE_MEMORY_SECONDS);
        if (noise != null) {
            func_70661_as().func_75492_a(noise.field_72450_a, noise.field_72448_b, noise.field_72449_c, speed);
        }
    }
}
