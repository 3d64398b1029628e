// Stand-in for Minecraft's ModelPart (nothing is drawn).
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;

public record ModelPart(net.minecraft.client.model.geom.builders.PartDefinition definition) {
    public void m_104306_(PoseStack pose, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {}
}
