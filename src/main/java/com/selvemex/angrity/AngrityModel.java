/*
 * Model for Angrity's normal form. createBodyLayer defines one part named body: a 16 by 16 box of
 * zero depth on a 32 by 16 texture. The model draws its root part with whatever pose and buffer
 * the caller supplies. m_6973_ is empty, so nothing moves with the entity's state.
 */
package com.selvemex.angrity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

/**
 * The normal form: one flat square, which AngrityRenderer turns to face the camera.
 */
public class AngrityModel extends EntityModel<AngrityEntity> {

    private final ModelPart root;

    public AngrityModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        // Zero depth makes the box a flat square spanning x -8 to 8 and y 8 to 24, with texture
        // offset 0,0 and the origin pose.
        mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171481_(-8.0F, 8.0F, 0.0F, 16.0F, 16.0F, 0.0F), PartPose.f_171404_);
        return LayerDefinition.m_171565_(mesh, 32, 16);
    }

    @Override
    public void m_6973_(AngrityEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
