// Stand-in for Minecraft's MeleeAttackGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MeleeAttackGoal implements Runnable {
    private final PathfinderMob mob;
    private final double speed;
    private int cooldown;
    public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) { this.mob = mob; this.speed = speed; }

    /**
     * Steps straight at the target without pathfinding, where Minecraft's goal follows a path and
     * uses the mob's reach.
     */
    public void run() {
        LivingEntity t = mob.target;
        if (t == null) return;
        double dx = t.m_20185_() - mob.m_20185_(), dz = t.m_20189_() - mob.m_20189_(), dist = Math.hypot(dx, dz);
        double step = Math.min(dist, speed * mob.attributes.get(Attributes.f_22279_)) / Math.max(dist, 1e-9);
        mob.m_6027_(mob.m_20185_() + dx * step, mob.m_20186_(), mob.m_20189_() + dz * step);
        if (--cooldown <= 0 && mob.m_20280_(t) <= 4) {
            cooldown = 20;
            mob.m_7327_(t);
        }
    }
}
