// Stand-in for Minecraft.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
    private final Potion potion;
    private int duration;

    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.duration = duration;
    }
    public Potion func_188419_a() { return potion; }

    /** One tick of the effect; false once it has run out. */
    public boolean func_76455_a(EntityLivingBase entity) { return --duration > 0; }
    @Override public String toString() { return potion + " " + duration; }
}
