// Stand-in for Minecraft.
package net.minecraft.entity;

import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
    private final PathNavigate navigator = new PathNavigate(this);
    public EntityLiving(World world) { super(world); }
    public PathNavigate func_70661_as() { return navigator; }
    /**
     * Only steps the navigator; Minecraft also runs AI tasks and movement.
     */
    @Override public void func_70636_d() { navigator.func_75501_e(); }
}
