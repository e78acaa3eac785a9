// Stand-in for Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingHurtEvent {
    private final EntityLivingBase entity;

    /**
     * Drops the amount, which Forge keeps.
     */
    public LivingHurtEvent(EntityLivingBase entity, float amount) { this.entity = entity; }
    public EntityLivingBase getEntityLiving() { return entity; }
}
