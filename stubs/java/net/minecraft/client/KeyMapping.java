// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

public class KeyMapping {
    public final int key;
    private boolean down;
    private int clicks;
    public KeyMapping(String name, com.mojang.blaze3d.platform.InputConstants.Type type, int key, String category) { this.key = key; }
    public boolean m_90859_() { return clicks > 0 && clicks-- > 0; }
    public boolean m_90857_() { return down; }

    /**
     * Counts a click on each press, while Minecraft's setDown only sets the state.
     */
    public void setDown(boolean down) {
        if (down && !this.down) clicks++;
        this.down = down;
    }
}
