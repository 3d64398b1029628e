// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_(null, MobCategory.MISC).m_20712_("player");
    static { AttributeSupplier.BY_TYPE.put(TYPE, PathfinderMob.m_21552_().m_22265_()); }
    public final MinecraftServer f_8924_;
    public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
    public ServerPlayer(MinecraftServer server, String name) { super(TYPE, server.level, name); f_8924_ = server; }

    public class ServerGamePacketListenerImpl {
        /**
         * Removes the player and clears the client's player and level at once, where Minecraft
         * sends a disconnect packet.
         */
        public void m_9942_(Component reason) {
            System.out.println("[disconnect] " + m_7755_().getString() + ": " + reason);
            m_146870_();
            Minecraft.m_91087_().f_91074_ = null;
            Minecraft.m_91087_().f_91073_ = null;
        }
    }
}
