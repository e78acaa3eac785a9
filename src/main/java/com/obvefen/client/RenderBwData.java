/*
 * Renders the Bwdata as a scaled humanoid that jitters sideways each frame and is drawn without
 * lighting.
 */
package com.obvefen.client;

import com.obvefen.ObvefenMod;
import com.obvefen.entity.EntityBwData;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

/** The Bwdata: a slightly flickering humanoid, drawn without lighting. */
public class RenderBwData extends RenderHumanoid<EntityBwData> {
    private static final ResourceLocation TEXTURE =
            ObvefenMod.res("textures/entity/bwdata.png");

    public RenderBwData(RenderManager manager) {
        super(manager, TEXTURE, 1.2F, 1.22F, 1.2F, false);
    }

    @Override
    public void func_76986_a(EntityBwData entity, double x, double y, double z, float yaw, float partialTicks) {
        // Small random horizontal position jitter makes it flicker.
        double jx = (entity.field_70170_p.field_73012_v.nextDouble() - 0.5) * 0.12;
        double jz = (entity.field_70170_p.field_73012_v.nextDouble() - 0.5) * 0.12;
        GlStateManager.func_179140_f();
        super.func_76986_a(entity, x + jx, y, z + jz, yaw, partialTicks);
        // Lighting is turned back on after the draw, or everything rendered later would stay
        // unlit.
        GlStateManager.func_179145_e();
    }
}
