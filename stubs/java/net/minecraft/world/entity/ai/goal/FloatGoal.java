// Stand-in for Minecraft's FloatGoal.
package net.minecraft.world.entity.ai.goal;

public class FloatGoal implements Runnable {
    public FloatGoal(net.minecraft.world.entity.PathfinderMob mob) {}
    /**
     * Does nothing here, where Minecraft's goal makes the mob swim upward in water.
     */
    public void run() {}
}
