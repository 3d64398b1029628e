// Stand-in for Minecraft's ThrownItemRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.projectile.ThrowableItemProjectile;

public class ThrownItemRenderer<T extends ThrowableItemProjectile> extends EntityRenderer<T> {
    public ThrownItemRenderer(EntityRendererProvider.Context context) { super(context); }
    public net.minecraft.resources.ResourceLocation m_5478_(T entity) { return null; }

    /**
     * Only logs the item, and the texture lookup gives null, where Minecraft draws the item using
     * the block atlas.
     */
    public void m_7392_(T entity, float yaw, float partialTicks, com.mojang.blaze3d.vertex.PoseStack pose, net.minecraft.client.renderer.MultiBufferSource buffer, int light) {
        System.out.println("[render] " + entity.getClass().getSimpleName() + " as item " + entity.m_7846_());
    }
}
