// Stand-in for Minecraft.
package net.minecraft.client.model;

public class ModelBiped {
    public ModelBiped(float modelSize) {}
}
