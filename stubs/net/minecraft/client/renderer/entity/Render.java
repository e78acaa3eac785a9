// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
    protected final RenderManager field_76990_c;

    protected Render(RenderManager manager) { field_76990_c = manager; }
    public void func_76986_a(T entity, double x, double y, double z, float yaw, float partialTicks) {}
    protected abstract ResourceLocation func_110775_a(T entity);

    /** Binds a texture, which must be on the classpath under assets/NAMESPACE/PATH. */
    public void func_110776_a(ResourceLocation texture) {
        // A missing texture throws here; Minecraft logs a warning and binds its missing-texture
        // image instead.
        if (Render.class.getResource("/assets/" + texture.func_110624_b() + "/" + texture.func_110623_a()) == null) { throw new IllegalStateException("missing texture " + texture); }
        GlStateManager.texture = texture;
    }
}
