// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.EntityLivingBase;

public class LayerHeldItem {
    public LayerHeldItem(RenderLiving<?> renderer) {}
    /**
     * Prints the held stack instead of drawing it.
     */
    public void func_177141_a(EntityLivingBase entity) { System.out.println("  held item layer: " + entity.func_184614_ca()); }
}
