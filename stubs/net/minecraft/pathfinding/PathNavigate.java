// Stand-in for Minecraft.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/** Walks its entity in a straight line, a quarter block a tick at speed 1. */
public class PathNavigate {
    private final EntityLiving entity;
    private Entity targetEntity;
    private double x, y, z, speed;
    private boolean moving;

    public PathNavigate(EntityLiving entity) { this.entity = entity; }

    public boolean func_75492_a(double x, double y, double z, double speed) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.speed = speed;
        targetEntity = null;
        return moving = true;
    }

    /**
     * Always returns true; Minecraft returns false when no path is found.
     */
    public boolean func_75497_a(Entity target, double speed) {
        func_75492_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speed);
        targetEntity = target;
        return true;
    }

    public void func_75499_g() { moving = false; targetEntity = null; }

    public void func_75501_e() {
        if (!moving) return;
        // The goal follows the target every tick, whereas Minecraft's path to an entity is
        // computed once when set.
        if (targetEntity != null) {
            x = targetEntity.field_70165_t;
            y = targetEntity.field_70163_u;
            z = targetEntity.field_70161_v;
        }
        double dx = x - entity.field_70165_t, dy = y - entity.field_70163_u, dz = z - entity.field_70161_v;
        double dist = Math.sqrt(dx * dx + dy * dy + dz * dz), step = 0.25 * speed;
        if (dist > 1.0E-4) entity.field_70177_z = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        if (dist <= step) {
            entity.func_70107_b(x, y, z);
            func_75499_g();
        } else {
            entity.func_70107_b(entity.field_70165_t + dx * step / dist, entity.field_70163_u + dy * step / dist,
                    entity.field_70161_v + dz * step / dist);
        }
    }
}
