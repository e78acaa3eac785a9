// Stand-in for Minecraft.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76431_k = new Potion("nausea");
    public static final Potion field_76440_q = new Potion("blindness");
}
