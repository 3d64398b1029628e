// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;

public class Item {
    /**
     * Properties are ignored here, unlike Minecraft's item, which takes its stack size from them.
     */
    public Item(Properties properties) {}
    public InteractionResult m_6225_(net.minecraft.world.item.context.UseOnContext context) { return InteractionResult.PASS; }

    public static class Properties {
        public Properties m_41487_(int maxStackSize) { return this; }
    }
}
