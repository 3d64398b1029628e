/*
 * Deferred registration of the two entity types under the mod's namespace; their holders resolve
 * only after the register has been processed, so the renderer setup and the item look them up
 * through get() when used.
 */
package com.selvemex.angrity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "angrity_selvemex");

    /**
     * A 1.6 by 1.6 creature-category mob built from the entity constructor.
     */
    public static final RegistryObject<EntityType<AngrityEntity>> ANGRITY =
            ENTITIES.register("angrity", () -> EntityType.Builder
                    .m_20704_(AngrityEntity::new, MobCategory.CREATURE)
                    .m_20699_(1.6f, 1.6f)
                    .m_20712_("angrity"));

    /**
     * Small misc-category projectile, 0.25 wide and tall.
     */
    public static final RegistryObject<EntityType<ThrownAngrityEntity>> THROWN_ANGRITY =
            ENTITIES.register("thrown_angrity", () -> EntityType.Builder
                    .<ThrownAngrityEntity>m_20704_(ThrownAngrityEntity::new, MobCategory.MISC)
                    .m_20699_(0.25f, 0.25f)
                    .m_20702_(4)
                    .m_20717_(10)
                    .m_20712_("thrown_angrity"));
}
