// Stand-in for Minecraft's PathfinderMob.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PathfinderMob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    public LivingEntity target;

    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        if (!level.f_46443_) m_8099_();
    }

    protected void m_8099_() {}

    public static AttributeSupplier.Builder m_21552_() {
        return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.1).m_22268_(Attributes.f_22281_, 2);
    }

    /**
     * Runs every target goal and then every goal on each tick, ignoring priority, then falls onto
     * a flat floor, where Minecraft selects goals and uses full physics.
     */
    public void m_8119_() {
        f_21346_.forEach(Runnable::run);
        f_21345_.forEach(Runnable::run);
        Vec3 d = m_20184_();
        double y = Math.max(Level.FLOOR, m_20186_() + d.y());
        m_6027_(m_20185_() + d.x(), y, m_20189_() + d.z());
        m_20256_(y == Level.FLOOR ? new Vec3(0, 0, 0) : d.m_82520_(0, -0.08, 0));
    }

    public boolean m_7327_(Entity target) { return target.m_6469_(new DamageSource(), (float) attributes.get(Attributes.f_22281_)); }
    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public InteractionResult m_6096_(Player player, InteractionHand hand) { return m_6071_(player, hand); }
}
