/*
 * Draws the creature in one of two forms chosen by anger: below MAX_ANGER the normal model and
 * texture, turned to face the camera, and at MAX_ANGER the demon model and texture rendered as
 * usual. The parent renderer's model field is swapped on every render call, and the texture lookup
 * uses the same threshold, so model and texture always switch together.
 */
package com.selvemex.angrity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class AngrityRenderer extends MobRenderer<AngrityEntity, EntityModel<AngrityEntity>> {

    private static final ResourceLocation TEXTURE_NORMAL = new ResourceLocation("angrity_selvemex", "textures/entity/angrity.png");
    private static final ResourceLocation TEXTURE_DEMON = new ResourceLocation("angrity_selvemex", "textures/entity/angrity_monster.png");

    private final DemonModel demonModel;
    private final AngrityModel normalModel;

    public AngrityRenderer(EntityRendererProvider.Context context) {
        // The parent needs a model at construction, but both branches of the render method
        // overwrite it first, so this instance is never the one drawn.
        super(context, new AngrityModel(context.m_174023_(ClientSetup.ANGRITY_LAYER)), 0.5f);
        this.normalModel = new AngrityModel(context.m_174023_(ClientSetup.ANGRITY_LAYER));
        this.demonModel = new DemonModel(context.m_174023_(ClientSetup.DEMON_LAYER));
    }

    @Override
    public void m_7392_(AngrityEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        boolean isDemon = entity.getAngerLevel() >= AngrityEntity.MAX_ANGER;
        
        if (isDemon) {
            this.f_115290_ = this.demonModel;
            super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
        } else {
            this.f_115290_ = this.normalModel;
            // This push and the pop below keep the camera-facing rotation from affecting whatever
            // renders after this entity.
            poseStack.m_85836_();
            // Turn the normal form to face the camera
            poseStack.m_252781_(this.f_114476_.m_253208_());
            poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
            super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
            poseStack.m_85849_();
        }
    }

    @Override
    public ResourceLocation m_5478_(AngrityEntity entity) {
        return entity.getAngerLevel() >= AngrityEntity.MAX_ANGER ? TEXTURE_DEMON : TEXTURE_NORMAL;
    }
}
