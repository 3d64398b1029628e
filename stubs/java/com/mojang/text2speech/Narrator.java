// Stand-in for Mojang's text-to-speech Narrator.
package com.mojang.text2speech;

public class Narrator {
    public static Narrator getNarrator() { return new Narrator(); }
    public boolean active() { return true; }
    public void clear() {}
    /**
     * Prints the text, while the real narrator speaks it.
     */
    public void say(String text, boolean interrupt) { System.out.println("[narrator] " + text); }
}
