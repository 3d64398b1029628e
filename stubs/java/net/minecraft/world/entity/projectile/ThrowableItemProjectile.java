// Stand-in for Minecraft's ThrowableItemProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class ThrowableItemProjectile extends Entity {
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) { super(type, level); }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
        this(type, level);
        m_6027_(shooter.m_20185_(), shooter.m_20186_() + 1.5, shooter.m_20189_());
    }

    protected abstract Item m_7881_();
    public ItemStack m_7846_() { return new ItemStack(m_7881_()); }
    protected void m_6532_(HitResult result) {}

    /**
     * Adds no random spread and none of the shooter's motion, unlike Minecraft's version.
     */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double x = Math.toRadians(xRot), y = Math.toRadians(yRot);
        m_20256_(new Vec3(-Math.sin(y) * Math.cos(x) * velocity, -Math.sin(x + Math.toRadians(roll)) * velocity, Math.cos(y) * Math.cos(x) * velocity));
    }

    public void m_8119_() {
        Vec3 d = m_20184_();
        m_6027_(m_20185_() + d.x(), Math.max(Level.FLOOR, m_20186_() + d.y()), m_20189_() + d.z());
        m_20256_(new Vec3(d.x() * 0.99, d.y() * 0.99 - 0.03, d.z() * 0.99));
        if (m_20186_() == Level.FLOOR) m_6532_(new HitResult());
    }
}
