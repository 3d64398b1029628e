// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.*;

public class Player extends LivingEntity {
    private final String name;
    public Player(EntityType<? extends Player> type, net.minecraft.world.level.Level level, String name) { super(type, level); this.name = name; }
    public Component m_7755_() { return Component.m_237113_(name); }
}
