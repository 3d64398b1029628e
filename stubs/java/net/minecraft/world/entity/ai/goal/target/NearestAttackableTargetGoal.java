// Stand-in for Minecraft's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;
import net.minecraft.world.entity.*;

public class NearestAttackableTargetGoal<T extends LivingEntity> implements Runnable {
    private final PathfinderMob mob;
    private final Class<T> type;
    private final Predicate<LivingEntity> predicate;
    public NearestAttackableTargetGoal(PathfinderMob mob, Class<T> type, boolean mustSee, Predicate<LivingEntity> predicate) { this.mob = mob; this.type = type; this.predicate = predicate; }

    /**
     * Picks again on every tick and ignores sight, where Minecraft checks at random intervals with
     * line of sight.
     */
    public void run() {
        mob.target = null;
        for (Entity e : mob.m_9236_().entities)
            if (type.isInstance(e) && mob.m_20280_(e) < 256 && predicate.test((LivingEntity) e)
                    && (mob.target == null || mob.m_20280_(e) < mob.m_20280_(mob.target))) mob.target = (LivingEntity) e;
    }
}
