// Stand-in for Minecraft's MobRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;

public abstract class MobRenderer<T extends net.minecraft.world.entity.PathfinderMob, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M f_115290_;
    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); f_115290_ = model; }

    /**
     * Poses the model with every animation input at zero and draws into an empty consumer, then
     * only logs the texture, where Minecraft passes real limb, age and head values.
     */
    public void m_7392_(T entity, float yaw, float partialTicks, PoseStack pose, MultiBufferSource buffer, int light) {
        pose.m_85836_();
        f_115290_.m_6973_(entity, 0, 0, 0, 0, 0);
        f_115290_.m_7695_(pose, new VertexConsumer() {}, light, 0, 1, 1, 1, 1);
        pose.m_85849_();
        ResourceLocation texture = m_5478_(entity);
        boolean found = getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null;
        System.out.println("[render] " + entity.getClass().getSimpleName() + " with " + f_115290_.getClass().getSimpleName() + ", texture " + texture + (found ? " (found)" : " (missing)"));
    }
}
