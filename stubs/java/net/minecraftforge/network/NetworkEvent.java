// Stand-in for Forge's NetworkEvent.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public record Context(ServerPlayer getSender) {
        public void enqueueWork(Runnable work) { net.minecraft.client.Minecraft.m_91087_().execute(work); }
        /**
         * Empty body here; Forge records the handled flag.
         */
        public void setPacketHandled(boolean handled) {}
    }
}
