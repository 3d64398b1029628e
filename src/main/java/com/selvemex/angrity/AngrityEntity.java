/*
 * Keeps an integer anger level in synchronised entity data and drives behaviour from it: damage
 * never hurts it but adds 10, and at MAX_ANGER it targets players, climbs walls and bans any
 * server player it hits. Below the cap, an empty-handed player can pick it up as an item that
 * records the level, which AngrityItem reads to respawn it with the same anger.
 */
package com.selvemex.angrity;

import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AngrityEntity extends PathfinderMob {

    /**
     * Registered with the integer serializer so the server's value reaches clients, where the
     * renderer and the anger bar read it.
     */
    private static final EntityDataAccessor<Integer> ANGER_LEVEL =
            SynchedEntityData.m_135353_(AngrityEntity.class, EntityDataSerializers.f_135028_);

    public static final int MAX_ANGER = 100;

    public AngrityEntity(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        // Priority 0 puts the float goal ahead of the attack goal at 1, so it stays afloat in
        // water while chasing.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        
        // MeleeAttackGoal lets it chase and hit its target
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false));
        
        // Attack players when it reaches MAX_ANGER
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true,
                entity -> this.getAngerLevel() >= MAX_ANGER));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // When enraged, climb up whatever it bumps into
        if (this.getAngerLevel() >= MAX_ANGER && this.f_19862_) {
            // Adds 0.2 upward velocity on each tick it is in horizontal collision, so it keeps
            // rising while pressed against a wall.
            this.m_20256_(this.m_20184_().m_82520_(0.0D, 0.2D, 0.0D));
        }
    }

    // Event handling for when it hits players
    @Override
    public boolean m_7327_(Entity target) {
        // Only a server-side player hit at full anger is announced, kicked and banned, all by
        // name. The normal attack still runs afterwards.
        if (this.getAngerLevel() >= MAX_ANGER && target instanceof ServerPlayer player) {
            // Broadcast message
            player.f_8924_.m_6846_().m_240416_(
                Component.m_237113_("§4" + player.m_7755_().getString() + " was consumed by Angrity."),
                false
            );

            // Kick the player, then ban them through the ban command
            player.f_8906_.m_9942_(Component.m_237113_("§4You have been banned by Angrity."));
            // The ban runs through the server's dispatcher with the server's own command source,
            // so it does not depend on the hit player's permissions; the kick above has already
            // disconnected them.
            player.f_8924_.m_129892_().m_230957_(player.f_8924_.m_129893_(),
                    "ban " + player.m_7755_().getString() + " Consumed by Angrity");
        }
        return super.m_7327_(target);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Starts at 0, so a new entity is calm until damage or a stored item level raises it.
        this.f_19804_.m_135372_(ANGER_LEVEL, 0);
    }

    public int getAngerLevel() {
        return this.f_19804_.m_135370_(ANGER_LEVEL);
    }

    /**
     * Clamped at MAX_ANGER, and nothing is written once at the cap: from 95, adding 10 stores 100,
     * not 105.
     */
    public void increaseAnger(int amount) {
        int current = this.getAngerLevel();
        if (current < MAX_ANGER) {
            int newAnger = Math.min(current + amount, MAX_ANGER);
            this.f_19804_.m_135381_(ANGER_LEVEL, newAnger);
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.m_21552_()
                .m_22268_(Attributes.f_22276_, 1024.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 10.0D)
                .m_22268_(Attributes.f_22278_, 1.0D);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!this.m_9236_().f_46443_) {
            // Sources carrying this damage-type tag are ignored and leave anger unchanged.
            if (source.m_269533_(DamageTypeTags.f_268725_)) {
                return false; // Immune
            }
            
            // Taking damage makes it angrier!
            increaseAnger(10);
            System.out.println("Angrity takes no damage, gets angry! Level: " + this.getAngerLevel());
        }
        // False on both sides, so no damage is ever applied; ten ordinary hits take anger from 0
        // to 100.
        return false;
    }

    @Override
    protected net.minecraft.world.InteractionResult m_6071_(Player player, net.minecraft.world.InteractionHand hand) {
        // Needs an empty hand, the server side and anger below the cap, so a fully enraged one
        // cannot be picked up.
        if (player.m_21120_(hand).m_41619_() && !this.m_9236_().f_46443_ && this.getAngerLevel() < MAX_ANGER) {
            net.minecraft.world.item.ItemStack stack = new net.minecraft.world.item.ItemStack(ItemInit.ANGRITY_ITEM.get());
            // Anger 0 writes no tag; the item only reads the tag when present, so it then spawns a
            // calm entity.
            if (this.getAngerLevel() > 0) {
                net.minecraft.nbt.CompoundTag tag = stack.m_41784_();
                tag.m_128405_("AngerLevel", this.getAngerLevel());
            }
            
            // The stack replaces the empty hand before the entity is removed, so the item alone
            // represents it.
            player.m_21008_(hand, stack);
            this.m_146870_();
            return net.minecraft.world.InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }

    @Override
    public boolean m_6040_() {
        return true;
    }
}
