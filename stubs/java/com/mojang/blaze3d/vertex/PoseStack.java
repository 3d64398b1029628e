// Stand-in for Mojang's PoseStack.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    private int depth;
    public void m_85836_() { depth++; }
    public void m_85849_() { if (depth-- == 0) throw new IllegalStateException("popPose without pushPose"); }
    /**
     * The rotation is ignored here, while Mojang's applies it.
     */
    public void m_252781_(org.joml.Quaternionf rotation) {}
}
