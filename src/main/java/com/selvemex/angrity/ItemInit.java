/*
 * Deferred register of the mod's items, holding the single-stack item that stores and respawns the
 * creature with its anger level.
 */
package com.selvemex.angrity;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "angrity_selvemex");

    public static final RegistryObject<AngrityItem> ANGRITY_ITEM =
            ITEMS.register("angrity_item", AngrityItem::new);
}
