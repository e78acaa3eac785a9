package com.obvefen.client;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

/**
 * One humanoid renderer for every BW mob: vanilla biped model, a fixed skin, optional
 * held item layer, and a per-instance scale so each mob can be drawn at its own size
 * without writing separate classes.
 */
public class RenderHumanoid<T extends EntityLiving> extends RenderLiving<T> {
    private final ResourceLocation texture;
    private final float scaleX, scaleY, scaleZ;

    /**
     * Uniform scale without a held item layer.
     */
    public RenderHumanoid(RenderManager manager, ResourceLocation texture, float scale) {
        this(manager, texture, scale, scale, scale, false);
    }

    public RenderHumanoid(RenderManager manager, ResourceLocation texture,
                          float scaleX, float scaleY, float scaleZ, boolean heldItem) {
        // Every mob gets a 0.5 shadow radius, whatever its scale.
        super(manager, new ModelBiped(0F), 0.5F);
        this.texture = texture;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.scaleZ = scaleZ;
        if (heldItem) {
            // The held item layer is added only when requested.
            this.func_177094_a(new LayerHeldItem(this));
        }
    }

    @Override
    protected ResourceLocation func_110775_a(T entity) {
        return texture;
    }

    @Override
    protected void func_77041_b(T entity, float partialTicks) {
        // This scales only the drawn model, not the shadow. A scale of exactly 1 on all three axes
        // skips the call.
        if (scaleX != 1.0F || scaleY != 1.0F || scaleZ != 1.0F) {
            GlStateManager.func_179152_a(scaleX, scaleY, scaleZ);
        }
    }
}
