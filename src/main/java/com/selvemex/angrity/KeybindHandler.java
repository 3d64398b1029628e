/*
 * Client-side input handling that registers two key mappings and polls them once per client tick.
 * When THROW_KEY fires and the held item is an AngrityItem, it sends an empty ThrowAngrityPacket,
 * and the server does the actual throw. TALK_KEY works as push-to-talk. The static wasYPressed
 * flag keeps the previous tick's state: a press edge starts AudioCapture, and the release edge
 * stops it, sends the WAV bytes to AIService for transcription, passes the text to AIService.chat,
 * then shows and speaks the reply. handleChatMessage takes the same chat-and-speak path for typed
 * text. Every message shown from an AI callback is posted through mc.execute.
 */
package com.selvemex.angrity;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

public class KeybindHandler {

    /**
     * Defaults to G under the mod's key category. It only takes effect once registerKeyMappings
     * has registered it.
     */
    public static final KeyMapping THROW_KEY = new KeyMapping(
            "key.angrity_selvemex.throw",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_G,
            "key.categories.angrity_selvemex"
    );

    /**
     * Defaults to Y. Only its held state is read, because recording follows the press and release
     * edges.
     */
    public static final KeyMapping TALK_KEY = new KeyMapping(
            "key.angrity_selvemex.talk",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_Y,
            "key.categories.angrity_selvemex"
    );

    /**
     * One shared capture object across ticks. The release branch asks it whether recording is on,
     * so a press that never started recording does nothing on release.
     */
    private static final AudioCapture audioCapture = new AudioCapture();
    private static final AIService aiService = new AIService();
    /**
     * TALK_KEY's state from the previous tick. Ticks that return early, before the update at the
     * end, leave it unchanged.
     */
    private static boolean wasYPressed = false;

    @Mod.EventBusSubscriber(modid = "angrity_selvemex", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModEvents {
        @SubscribeEvent
        public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
            event.register(THROW_KEY);
            event.register(TALK_KEY);
        }
    }

    @Mod.EventBusSubscriber(modid = "angrity_selvemex", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class ForgeEvents {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // The tick event fires in both START and END phases, so this filter keeps the handler
            // to one run per tick.
            if (event.phase != TickEvent.Phase.END) return;

            Minecraft mc = Minecraft.m_91087_();
            // Nothing below runs while mc.f_91074_ is null, since every branch calls into it.
            if (mc.f_91074_ == null) return;

            // --- G TUŞU: ATMA ---
            if (THROW_KEY.m_90859_()) {
                // This client check only decides whether to send. The server checks the held item
                // again, because the packet carries no data.
                if (mc.f_91074_.m_21205_().m_41720_() instanceof AngrityItem) {
                    NetworkHandler.INSTANCE.sendToServer(new NetworkHandler.ThrowAngrityPacket());
                }
            }

            // --- Y TUŞU: SES KAYIT (TUŞ TABANLI) ---
            boolean isYPressed = TALK_KEY.m_90857_();

            // Rising edge. For key states false, true, true, false over four ticks, recording
            // starts on tick two and stops on tick four. A press while mc.f_91080_ is set starts
            // nothing, and its release then finds no recording.
            if (isYPressed && !wasYPressed) {
                // Tuşa ilk basıldı — kaydı başlat
                if (mc.f_91080_ == null) {
                    String key = ModConfig.CLIENT.apiKey.get();
                    // Null is tested first so equals and isEmpty never see null. A null key, an
                    // empty key or the exact literal string blocks recording and shows an error.
                    if (key == null || key.equals("sk-or-proj-...") || key.isEmpty()) {
                        mc.f_91074_.m_5661_(Component.m_237113_("§c§l❌ API Key ayarlanmamış! Config dosyasını kontrol et."), true);
                    } else if (audioCapture.startRecording()) {
                        // Mikrofon açıldı
                        mc.f_91074_.m_5661_(Component.m_237113_("§c§l🎤 Kayıt Başladı... (Y'yi bırakınca gönderilecek)"), true);
                    } else {
                        // startRecording returned false, so no recording runs and the release will
                        // skip processing.
                        mc.f_91074_.m_5661_(Component.m_237113_("§c§l❌ Mikrofon bulunamadı!"), true);
                    }
                }

            } else if (!isYPressed && wasYPressed) {
                // Tuş bırakıldı — kaydı durdur ve işle

                if (audioCapture.isRecording()) {
                    // Returns the captured WAV bytes. If the result is null, nothing is sent to
                    // AIService.
                    byte[] wavData = audioCapture.stopRecording();

                    if (wavData != null) {
                        // "İşleniyor" mesajı
                        mc.f_91074_.m_5661_(Component.m_237113_("§e§l⏳ Ses işleniyor..."), true);

                        // The key is read again at release rather than kept from the press.
                        String key = ModConfig.CLIENT.apiKey.get();

                        // 1. Ses -> Metin
                        aiService.transcribeAudio(wavData, key).thenAccept(transcribedText -> {
                            // Null or whitespace-only text ends the chain with an error, and no
                            // chat request is made.
                            if (transcribedText == null || transcribedText.trim().isEmpty()) {
                                // mc.f_91074_ is checked again inside each posted task, because
                                // the task can run ticks later, when it may have become null.
                                mc.execute(() -> {
                                    if (mc.f_91074_ != null) mc.f_91074_.m_5661_(Component.m_237113_("§c§l❌ Ses algılanamadı, tekrar dene!"), true);
                                });
                                return;
                            }

                            // Sesi chat'e de yaz
                            mc.execute(() -> {
                                // The recognised text is echoed to chat before the reply arrives.
                                if (mc.f_91074_ != null) mc.f_91074_.m_5661_(Component.m_237113_("§7[§fSen§7] §f" + transcribedText), false);
                            });

                            // 2. Metin -> AI Yanıt (Chat)
                            aiService.chat(transcribedText, key).thenAccept(aiResponse -> {
                                // Both display and speech happen inside the posted task, so the
                                // reply is spoken on the same thread that shows it.
                                mc.execute(() -> {
                                    // Chat'e yaz
                                    if (mc.f_91074_ != null) mc.f_91074_.m_5661_(Component.m_237113_("§c[§4Angrity§c] §f" + aiResponse), false);
                                    // Sesli oku (TTS)
                                    TTSService.speak(aiResponse);
                                });
                            });
                        });
                    }
                }
            }

            // Stored last, so the next tick can compare against this tick's state to find press
            // and release edges.
            wasYPressed = isYPressed;
        }
    }

    /**
     * AI sohbet fonksiyonu
     */
    public static void handleChatMessage(String message) {
        // Sends typed text straight to AIService.chat, skipping audio. It returns early when
        // mc.f_91074_ is null or the key fails the same checks used for push-to-talk.
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        String key = ModConfig.CLIENT.apiKey.get();
        if (key == null || key.equals("sk-or-proj-...") || key.isEmpty()) {
            mc.f_91074_.m_5661_(Component.m_237113_("§c§l❌ API Key ayarlanmamış!"), true);
            return;
        }

        // Shown at once, before the request completes; the reply later lands in chat and is
        // spoken.
        mc.f_91074_.m_5661_(Component.m_237113_("§e§l⏳ Angrity düşünüyor..."), true);

        aiService.chat(message, key).thenAccept(aiResponse -> {
            mc.execute(() -> {
                if (mc.f_91074_ != null) mc.f_91074_.m_5661_(Component.m_237113_("§c[§4Angrity§c] §f" + aiResponse), false);
                TTSService.speak(aiResponse);
            });
        });
    }
}
