/*
 * Defines the mod's one network channel and its single message, which the client sends to ask the
 * server to throw the held Angrity item. The packet carries nothing: encode writes no bytes and
 * decode builds a fresh instance, so the server acts only on the sender's own state. register
 * binds discriminator 0 to ThrowAngrityPacket on INSTANCE.
 */
package com.selvemex.angrity;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both the client and server predicates demand exactly "1", so a peer reporting another
     * version is refused.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("angrity_selvemex", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    public static void register() {
        INSTANCE.registerMessage(0, ThrowAngrityPacket.class, ThrowAngrityPacket::encode, ThrowAngrityPacket::decode, ThrowAngrityPacket::handle);
    }

    public static class ThrowAngrityPacket {
        public static void encode(ThrowAngrityPacket msg, FriendlyByteBuf buf) {}
        public static ThrowAngrityPacket decode(FriendlyByteBuf buf) { return new ThrowAngrityPacket(); }

        public static void handle(ThrowAngrityPacket msg, Supplier<NetworkEvent.Context> ctx) {
            // enqueueWork moves the body onto the server's main thread, where changing the world
            // and inventory is allowed.
            ctx.get().enqueueWork(() -> {
                ServerPlayer player = ctx.get().getSender();
                if (player != null) {
                    ItemStack stack = player.m_21205_();
                    // Re-checked here because the client only claims a throw. If the item was
                    // swapped before the packet arrived, nothing happens.
                    if (stack.m_41720_() instanceof AngrityItem) {
                        // Stays 0 unless the stack has tag data containing "AngerLevel", so an
                        // untagged stack throws with no saved anger.
                        int savedAnger = 0;
                        if (stack.m_41782_() && stack.m_41783_().m_128441_("AngerLevel")) {
                            savedAnger = stack.m_41783_().m_128451_("AngerLevel");
                        }

                        ThrownAngrityEntity thrown = new ThrownAngrityEntity(player.m_9236_(), player, savedAnger);
                        thrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 1.5f, 1.0f);
                        player.m_9236_().m_7967_(thrown);
                        stack.m_41774_(1);
                    }
                }
            });
            // Marked handled at once; the queued work runs later on the main thread.
            ctx.get().setPacketHandled(true);
        }
    }
}
