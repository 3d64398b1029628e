/*
 * Keeps one shared Narrator for speaking replies. init tries to create it, and speak retries
 * creation whenever none is held or the held one is inactive, so a failed init is retried on every
 * call.
 */
package com.selvemex.angrity;

import com.mojang.text2speech.Narrator;

public class TTSService {

    private static Narrator narrator;

    public static void init() {
        try {
            narrator = Narrator.getNarrator();
        } catch (Exception e) {
            System.err.println("[Angrity TTS] Failed to initialize narrator: " + e.getMessage());
            narrator = null;
        }
    }

    public static void speak(String text) {
        if (narrator != null && narrator.active()) {
            // Clears pending speech so a new reply replaces the old one instead of queuing after
            // it.
            narrator.clear();
            narrator.say(text, false);
        } else {
            try {
                // Errors during this retry are swallowed, and speak then stays silent.
                narrator = Narrator.getNarrator();
                if (narrator != null && narrator.active()) {
                    narrator.say(text, false);
                }
            } catch (Exception e) {
            }
        }
    }

    public static void stop() {
        if (narrator != null) {
            narrator.clear();
        }
    }
}
