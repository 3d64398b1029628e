// Stand-in for Minecraft's PartDefinition.
package net.minecraft.client.model.geom.builders;

public class PartDefinition {
    /**
     * Returns a new part that is not attached, ignoring name, cubes and pose, where Minecraft
     * stores the child under its name.
     */
    public PartDefinition m_171599_(String name, CubeListBuilder cubes, net.minecraft.client.model.geom.PartPose pose) { return new PartDefinition(); }
}
