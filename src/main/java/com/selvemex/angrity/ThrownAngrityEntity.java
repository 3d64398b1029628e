/*
 * A thrown projectile that carries the anger value read from the item stack. In m_6532_, only when
 * f_46443_ is false, it makes an explosion at its position, then spawns an AngrityEntity there
 * with that anger plus 20. After that it calls m_146870_.
 */
package com.selvemex.angrity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class ThrownAngrityEntity extends ThrowableItemProjectile {

    private int savedAnger = 0;

    /**
     * This constructor leaves savedAnger at 0.
     */
    public ThrownAngrityEntity(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    /**
     * Used by the throw packet handler with the anger read from the stack's "AngerLevel".
     */
    public ThrownAngrityEntity(Level level, LivingEntity shooter, int anger) {
        super(EntityInit.THROWN_ANGRITY.get(), shooter, level);
        this.savedAnger = anger;
    }

    @Override
    protected Item m_7881_() {
        return ItemInit.ANGRITY_ITEM.get();
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        if (!this.m_9236_().f_46443_) {
            // Blok kırmayan patlama
            this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 1.5F, Level.ExplosionInteraction.NONE);
            // Angrity varlığını çarpma noktasında oluştur
            AngrityEntity angrity = EntityInit.ANGRITY.get().m_20615_(this.m_9236_());
            if (angrity != null) {
                angrity.m_6027_(this.m_20185_(), this.m_20186_(), this.m_20189_());
                // The bonus is fixed. For example, AngerLevel 30 gives increaseAnger(50), and a
                // stack without the tag gives 20.
                angrity.increaseAnger(savedAnger + 20);
                this.m_9236_().m_7967_(angrity);
            }
            // Only called inside the f_46443_ check, together with the explosion and spawn.
            this.m_146870_();
        }
    }
}
