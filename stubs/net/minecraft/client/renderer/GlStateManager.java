// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

/** Keeps the state that is set, and draws nothing. */
public class GlStateManager {
    public static ResourceLocation texture;
    public static boolean lighting = true;
    public static float[] scale = {1, 1, 1};

    public static void func_179140_f() { lighting = false; }
    public static void func_179145_e() { lighting = true; }

    public static void func_179152_a(float x, float y, float z) {
        scale = new float[] {x, y, z};
    }
}
