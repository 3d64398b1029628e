package com.selvemex.angrity;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens for outgoing client chat messages starting with "!angrity ".
 * Instead of letting them be sent to the server, we intercept them and
 * pass the query on to the keybind handler.
 */
@Mod.EventBusSubscriber(modid = "angrity_selvemex", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class ChatHandler {

    @SubscribeEvent
    public static void onClientChat(ClientChatEvent event) {
        String message = event.getMessage();
        // The prefix includes a trailing space, so a bare "!angrity" goes out as ordinary chat.
        if (message.startsWith("!angrity ")) {
            // Cancelled even when the query is empty, so "!angrity   " is sent nowhere.
            event.setCanceled(true); // Do not send to regular Minecraft chat
            
            String query = message.substring("!angrity ".length()).trim();
            if (!query.isEmpty()) {
                // Show the player's own message in their chat so they know it sent
                Minecraft mc = Minecraft.m_91087_();
                if (mc.f_91074_ != null) {
                    // This echo is shown only in the local player's chat, not broadcast.
                    mc.f_91074_.m_5661_(Component.m_237113_("§7[§fRobin§7] §f" + query), false);
                }
                
                // The query reaching here is trimmed and never empty.
                KeybindHandler.handleChatMessage(query);
            }
        }
    }
}
