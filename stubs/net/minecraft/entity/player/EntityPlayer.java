// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public EntityPlayer(World world) { super(world); }
    /**
     * Fixed at 1.62; Minecraft lowers it while sneaking or sleeping.
     */
    @Override public float func_70047_e() { return 1.62F; }
}
