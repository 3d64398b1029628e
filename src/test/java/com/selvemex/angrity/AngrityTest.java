/*
 * JUnit tests that drive the mod through the stub game in one JVM and assert on captured standard
 * output. A local AI stub starts once for the class. Each test then gets a fresh world with a test
 * key and the stub's URL. Helpers wrap common steps: run types commands and returns all output
 * since the last reset, shows checks for a substring, until polls in game time, and placeAndHit
 * places an entity and strikes it. Voice tests need espeak-ng and sox installed.
 */
package com.selvemex.angrity;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.main.Main;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.*;
import org.junit.jupiter.api.*;

class AngrityTest {
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();

    @BeforeAll
    static void startAiService() throws Exception {
        System.setOut(new PrintStream(OUT, true, "UTF-8"));
        // Port 18765 must match the apiUrl set in newWorld.
        aiserver.AiServer.main(new String[]{"18765"});
    }

    @BeforeEach
    void newWorld() throws Exception {
        // Loads the mod only on the first call, then builds a new server and player each time, so
        // entities and bans do not carry over between tests.
        Main.start();
        ModConfig.CLIENT.apiKey.set("sk-test");
        ModConfig.CLIENT.apiUrl.set("http://127.0.0.1:18765");
        System.clearProperty("mic");
        OUT.reset();
    }

    static String run(String... commands) throws Exception {
        for (String c : commands) Main.run(c);
        // Output accumulates until OUT.reset, so run() with no commands just reads it.
        return OUT.toString("UTF-8");
    }

    static void shows(String text, String... commands) throws Exception {
        assertTrue(run(commands).contains(text), text);
    }

    static String until(String text) throws Exception {
        // Each wait 0.05 is one tick, so this tries at most 400 ticks, about 20 s. It returns the
        // output even if the text never appeared.
        for (int i = 0; i < 400 && !run().contains(text); i++) run("wait 0.05");
        return run();
    }

    static AngrityEntity angrity() {
        return (AngrityEntity) Main.server.level.entities.stream().filter(e -> e instanceof AngrityEntity).findFirst().orElse(null);
    }

    static ItemStack held() { return net.minecraft.client.Minecraft.m_91087_().f_91074_.m_21205_(); }

    static void placeAndHit(int times) throws Exception {
        // give hands out the first registered item. Using it on block 3 63 0 places the entity at
        // 3.5 64.0 0.5.
        run("give", "use 3 63 0");
        for (int i = 0; i < times; i++) run("hit");
    }

    @Test
    void loadsAndRegistersEverything() throws Exception {
        // 71 and 89 are the codes for G and Y, which the key command matches by upper-case letter.
        assertEquals(List.of(71, 89), RegisterKeyMappingsEvent.MAPPINGS.stream().map(k -> k.key).toList());
        assertEquals(Set.of(EntityInit.ANGRITY.get(), EntityInit.THROWN_ANGRITY.get()), EntityRenderersEvent.RENDERERS.keySet());
        assertEquals(Set.of(ClientSetup.ANGRITY_LAYER, ClientSetup.DEMON_LAYER), EntityRenderersEvent.LAYERS.keySet());
        assertTrue(RegisterGuiOverlaysEvent.OVERLAYS.containsKey("anger_bar"));
        assertTrue(Files.readString(Path.of("config/angrity_selvemex-client.toml")).contains("apiKey"));
        AngrityEntity made = EntityInit.ANGRITY.get().m_20615_(Main.server.level);
        assertEquals(List.of(1024f, 0), List.of(made.health, made.getAngerLevel()));
    }

    @Test
    void placesWithTheItemsAnger() throws Exception {
        placeAndHit(0);
        run("give");
        held().m_41784_().m_128405_("AngerLevel", 35);
        shows("AngrityEntity at 3.5 64.0 0.5 data [0]\nAngrityEntity at 3.5 64.0 5.5 data [35]\nheld: empty", "use 3 63 5", "list");
    }

    @Test
    void hitsAngerUpTo100ButLightningDoesNot() throws Exception {
        placeAndHit(1);
        // Each normal hit adds 10 anger while health stays 1024, and lightning adds nothing.
        // Eleven hits stop at 100.
        run("hit lightning");
        assertEquals(List.of(10, 1024f), List.of(angrity().getAngerLevel(), angrity().health));
        for (int i = 0; i < 10; i++) run("hit");
        assertEquals(100, angrity().getAngerLevel());
    }

    @Test
    void picksUpBelow100KeepingAnger() throws Exception {
        placeAndHit(0);
        run("interact");
        assertFalse(held().m_41782_());
        run("use 3 63 0", "hit", "hit", "interact");
        assertEquals(20, held().m_41783_().m_128451_("AngerLevel"));
        assertNull(angrity());
        placeAndHit(10);
        shows("[interact] PASS", "interact");
    }

    @Test
    void throwsOnlyWhenHeld() throws Exception {
        placeAndHit(1);
        run("interact", "key g down", "key g up", "wait 0.1");
        shows("[render] ThrownAngrityEntity as item 1 AngrityItem", "render");
        // After the explosion an Angrity exists again, with anger at 30, up from 10.
        until("[explosion]");
        assertEquals(30, angrity().getAngerLevel());
        OUT.reset();
        assertEquals("", run("key g down", "key g up", "wait 1"));
    }

    @Test
    void huntsKicksBansAndClimbsOnlyAt100() throws Exception {
        placeAndHit(9);
        // With f_19862_ set, anger 90 gives no upward motion and no ban within a second. The tenth
        // hit reaches 100 and sets y motion to 0.2.
        angrity().f_19862_ = true;
        assertFalse(run("wait 1").contains("[broadcast]"));
        assertEquals(0, angrity().m_20184_().y());
        run("hit", "wait 0.05");
        assertEquals(0.2, angrity().m_20184_().y(), 1e-9);
        angrity().f_19862_ = false;
        shows("[broadcast] Dev was consumed by Angrity.\n[disconnect] Dev: You have been banned by Angrity.\n[command] /ban Dev Consumed by Angrity", "wait 2");
        assertTrue(Main.server.bans.contains("Dev"));
    }

    @Test
    void barShowsTheNearestInRange() throws Exception {
        assertEquals("", run("hud"));
        placeAndHit(3);
        shows("[hud] text \"ANGER: 30%\"", "hud");
        OUT.reset();
        assertEquals("", run("tp 0 64 40", "hud"));
    }

    @Test
    void looksLikeADemonAt100() throws Exception {
        placeAndHit(9);
        shows("AngrityModel, texture angrity_selvemex:textures/entity/angrity.png (found)", "render");
        shows("DemonModel, texture angrity_selvemex:textures/entity/angrity_monster.png (found)", "hit", "render");
    }

    @Test
    void chatsOnlyWithThePrefix() throws Exception {
        // The text after !angrity is echoed under the player's name with a notice on the action
        // bar. The AI stub's reply quotes it, reaches the narrator and is not broadcast.
        shows("[chat] [Robin] merhaba\n[action bar] ⏳ Angrity düşünüyor...", "chat !angrity merhaba");
        String reply = until("[narrator]").split("\\[chat] \\[Angrity] ")[1].split("\n")[0];
        assertTrue(reply.contains("merhaba") && run().contains("[narrator] " + reply) && !run().contains("[broadcast]"));
        OUT.reset();
        // A prefix followed only by spaces prints nothing. Plain chat is broadcast as Dev's.
        assertEquals("", run("chat !angrity    ", "wait 0.5"));
        assertEquals("[broadcast] <Dev> hello\n", run("chat hello"));
    }

    static String talk(String speech) throws Exception {
        // 64000 zero bytes are 2 s of silence at 16 kHz, 16-bit mono. Non-empty speech is written
        // over it as raw PCM in that format.
        Path raw = Files.write(Path.of("target/speech.raw"), new byte[64000]);
        if (!speech.isEmpty()) new ProcessBuilder("sh", "-c", "espeak-ng -w target/s.wav \"$0\" && sox target/s.wav -r 16000 -c 1 -b 16 -e signed-integer -L -t raw " + raw, speech)
                .inheritIO().start().waitFor();
        System.setProperty("mic", raw.toString());
        // Y is held for 2.5 s, longer than the file, so the stub microphone pads the end with
        // zeros.
        return run("key y down", "wait 2.5", "key y up");
    }

    @Test
    void talksByVoiceUnlessAScreenIsOpen() throws Exception {
        assertTrue(talk("hello there my angry friend").contains("Kayıt Başladı"));
        String heard = until("[narrator]").split("\\[chat] \\[Sen] ")[1].split("\n")[0];
        assertTrue(run().contains("{\"text\":\"" + heard + "\"}") && run().contains("[chat] [Angrity] GRRR! \"" + heard));
        OUT.reset();
        assertEquals("", run("screen open", "key y down", "wait 0.2", "key y up", "wait 0.2"));
    }

    @Test
    void refusesWithoutKeyMicrophoneSpeechOrService() throws Exception {
        ModConfig.CLIENT.apiKey.set("");
        shows("API Key ayarlanmamış", "chat !angrity merhaba");
        ModConfig.CLIENT.apiKey.set("sk-or-proj-...");
        shows("API Key ayarlanmamış! Config", "key y down", "wait 0.1", "key y up", "wait 0.1");
        ModConfig.CLIENT.apiKey.set("sk-test");
        shows("Mikrofon bulunamadı!", "key y down", "wait 0.1", "key y up", "wait 0.1");
        talk("");
        until("Ses algılanamadı");
        ModConfig.CLIENT.apiKey.set("not a key");
        OUT.reset();
        talk("");
        // "not a key" contains spaces, so the stub answers 401, which the log shows, and the voice
        // path reports that no speech was heard.
        assertTrue(until("Ses algılanamadı").contains("-> 401"));
        run("chat !angrity merhaba");
        shows("[Angrity] Grr... Şu an cevap veremiyorum! (java.lang.IllegalStateException: HTTP 401)", "wait 0.5");
        ModConfig.CLIENT.apiUrl.set("http://127.0.0.1:9");
        run("chat !angrity merhaba");
        shows("[Angrity] Grr... Şu an cevap veremiyorum! (java.net.ConnectException)", "wait 0.5");
    }
}
