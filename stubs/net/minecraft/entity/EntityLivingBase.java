// Stand-in for Minecraft.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public final Map<Potion, PotionEffect> field_70713_bf = new LinkedHashMap<>();
    private ItemStack mainHand;

    public EntityLivingBase(World world) { super(world); }
    public void func_70690_d(PotionEffect effect) { field_70713_bf.put(effect.func_188419_a(), effect); }
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { if (slot == EntityEquipmentSlot.MAINHAND) mainHand = stack; }
    public ItemStack func_184614_ca() { return mainHand; }

    /** Follows the line between the two pairs of eyes; a solid block on it hides the other. */
    public boolean func_70685_l(Entity other) {
        double x = field_70165_t, y = field_70163_u + func_70047_e(), z = field_70161_v;
        double dx = other.field_70165_t - x, dy = other.field_70163_u + other.func_70047_e() - y;
        double dz = other.field_70161_v - z;
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Samples the line every 0.2 blocks and tests the material; Minecraft ray-traces block
        // collision boxes, so a thin block between samples is missed here.
        for (double s = 0; s < len; s += 0.2) {
            BlockPos pos = new BlockPos(x + dx * s / len, y + dy * s / len, z + dz * s / len);
            if (field_70170_p.func_180495_p(pos).func_185904_a().func_76230_c()) return false;
        }
        return true;
    }

    @Override public void func_70071_h_() {
        super.func_70071_h_();
        field_70713_bf.values().removeIf(effect -> !effect.func_76455_a(this));
        func_70636_d();
    }
    public void func_70636_d() {}
}
