// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

public class GuiGraphics {
    public void m_280509_(int x1, int y1, int x2, int y2, int color) { System.out.printf("[hud] fill %d,%d to %d,%d #%08X%n", x1, y1, x2, y2, color); }
    /**
     * Returns x, not the x where the text ends.
     */
    public int m_280488_(net.minecraft.client.Minecraft.Font font, String text, int x, int y, int color) { System.out.printf("[hud] text \"%s\" at %d,%d%n", text, x, y); return x; }
}
