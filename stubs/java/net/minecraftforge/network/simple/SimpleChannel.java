// Stand-in for Forge's SimpleChannel: a message to the server is encoded, decoded and handed to its handler.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SimpleChannel {
    private final boolean versionAccepted;
    private final Map<Class<?>, Object[]> messages = new HashMap<>();
    public SimpleChannel(boolean versionAccepted) { this.versionAccepted = versionAccepted; }

    public <M> void registerMessage(int id, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        // The id is ignored and messages are keyed by class, where Forge uses the id as the packet
        // discriminator.
        messages.put(type, new Object[]{encoder, decoder, handler});
    }

    // Encoder, decoder and handler all run at once in the calling thread, where Forge sends the
    // packet to the server and handles it there.
    public void sendToServer(Object message) {
        Object[] m = messages.get(message.getClass());
        if (!versionAccepted || m == null) throw new IllegalStateException("channel refuses " + message);
        FriendlyByteBuf buf = new FriendlyByteBuf();
        ((BiConsumer) m[0]).accept(message, buf);
        var context = new NetworkEvent.Context(net.minecraft.client.Minecraft.m_91087_().f_91074_);
        ((BiConsumer) m[2]).accept(((Function) m[1]).apply(buf), (Supplier) () -> context);
    }
}
