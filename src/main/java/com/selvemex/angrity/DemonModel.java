/*
 * Geometry for the demon form. It reuses AngrityModel's constructor and drawing, so only
 * createBodyLayer differs, hiding the parent's static method. The demon has a 16 by 16 by 8 body
 * and an 8-unit head cube on a 64 by 64 texture.
 */
package com.selvemex.angrity;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * The demon form at MAX_ANGER: a body with a head on top, drawn as AngrityModel draws its parts.
 */
public class DemonModel extends AngrityModel {

    public DemonModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 16)
                .m_171481_(-8.0F, -16.0F, -4.0F, 16.0F, 16.0F, 8.0F), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        // The head's texture block fills v 0 to 16, which is why the body's starts at v 16.
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171481_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.m_171419_(0.0F, 8.0F, 0.0F));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }
}
