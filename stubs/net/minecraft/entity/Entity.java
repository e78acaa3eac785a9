// Stand-in for Minecraft.
package net.minecraft.entity;

import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;

public class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70166_s;
    public float field_70177_z, field_70125_A;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public int field_70173_aa;
    public float field_70143_R;
    public boolean field_70128_L;
    private boolean sneaking, sprinting;

    public Entity(World world) { field_70170_p = world; }
    protected void func_70105_a(float width, float height) { field_70130_N = width; field_70131_O = height; }

    /**
     * Sets the coordinates only; Minecraft also moves the bounding box.
     */
    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        field_70169_q = x;
        field_70166_s = z;
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    /**
     * Keeps only previous X and Z and the tick count; Minecraft's update also handles motion, fire
     * and water.
     */
    public void func_70071_h_() {
        field_70169_q = field_70165_t;
        field_70166_s = field_70161_v;
        field_70173_aa++;
    }
    public void func_70106_y() { field_70128_L = true; }

    public Vec3d func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return new Vec3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
    public float func_70047_e() { return field_70131_O * 0.85F; }

    public float func_70032_d(Entity other) {
        double dx = other.field_70165_t - field_70165_t, dy = other.field_70163_u - field_70163_u;
        double dz = other.field_70161_v - field_70161_v;
        return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
    public boolean func_70051_ag() { return sprinting; }
    public void func_70031_b(boolean sprinting) { this.sprinting = sprinting; }

    @Override public String toString() {
        EntityEntry entry = EntityEntry.BY_CLASS.get(getClass());
        return String.format("%s at %.1f %.1f %.1f", entry == null ? getClass().getSimpleName() : entry.getRegistryName(),
                field_70165_t, field_70163_u, field_70161_v);
    }
}
