// Stand-in for Minecraft.
package net.minecraft.advancements;

import net.minecraft.util.ResourceLocation;

public class Advancement {
    private final ResourceLocation id;
    final String json;

    Advancement(ResourceLocation id, String json) { this.id = id; this.json = json; }
    public ResourceLocation func_192067_g() { return id; }
}
