// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

public class GoalSelector extends java.util.ArrayList<Runnable> {
    /**
     * Priority is ignored and goals run in insertion order, unlike Minecraft's priority-based
     * selection.
     */
    public void m_25352_(int priority, Runnable goal) { add(goal); }
}
