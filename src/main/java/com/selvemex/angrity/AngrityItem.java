/*
 * Puts the stored creature back into the world: using the item on a block spawns a new entity in
 * the adjacent space, restores any recorded anger and consumes the item.
 */
package com.selvemex.angrity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;

public class AngrityItem extends Item {

    public AngrityItem() {
        // Stacks to one, so each item carries a single anger level.
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        if (!context.m_43725_().f_46443_) {
            // Offset by the clicked face; the top of block (3, 64, 7) gives (3, 65, 7), and the
            // spawn is centred at (3.5, 65, 7.5).
            BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
            AngrityEntity angrity = EntityInit.ANGRITY.get().m_20615_(context.m_43725_());
            if (angrity != null) {
                angrity.m_6027_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D);
                
                ItemStack stack = context.m_43722_();
                if (stack.m_41782_() && stack.m_41783_().m_128441_("AngerLevel")) {
                    angrity.increaseAnger(stack.m_41783_().m_128451_("AngerLevel"));
                }
                
                context.m_43725_().m_7967_(angrity);
                stack.m_41774_(1);
            }
        }
        return InteractionResult.m_19078_(context.m_43725_().f_46443_);
    }
}
