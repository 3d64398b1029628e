// Stand-in for Minecraft's EntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;

public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity> {
    protected final EntityRendererProvider.Context f_114476_;
    protected EntityRenderer(EntityRendererProvider.Context context) { f_114476_ = context; }
    /**
     * Draws nothing here, where Minecraft's renderer can draw the name tag.
     */
    public void m_7392_(T entity, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buffer, int light) {}
    public abstract net.minecraft.resources.ResourceLocation m_5478_(T entity);
}
