// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public final AttributeSupplier attributes;
    public float health;
    private ItemStack mainHand = ItemStack.f_41583_;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes = java.util.Objects.requireNonNull(AttributeSupplier.BY_TYPE.get(type), () -> "No attributes for " + type.name);
        health = (float) attributes.get(Attributes.f_22276_);
    }

    public ItemStack m_21120_(InteractionHand hand) { return mainHand; }
    public void m_21008_(InteractionHand hand, ItemStack stack) { mainHand = stack; }
    public ItemStack m_21205_() { return mainHand; }
    public boolean m_6040_() { return false; }
    /**
     * Takes the full amount off health with no armour, cooldown or death, where Minecraft applies
     * all three.
     */
    public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) { health -= amount; return true; }
}
