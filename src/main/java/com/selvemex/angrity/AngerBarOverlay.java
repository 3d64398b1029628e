package com.selvemex.angrity;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

/**
 * Renders a horizontal anger bar on the right side of the screen.
 */
public class AngerBarOverlay {

    /**
     * Runs on every frame on the client. It draws nothing until a level and a player are loaded
     * and an AngrityEntity is found within range.
     */
    public static final IGuiOverlay HUD_ANGER_BAR = (gui, guiGraphics, partialTick, screenWidth, screenHeight) -> {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        // Find the nearest Angrity entity to display its anger level
        AngrityEntity nearestAngrity = null;
        double minDistance = Double.MAX_VALUE;

        for (var entity : mc.f_91073_.m_104735_()) {
            if (entity instanceof AngrityEntity angrity) {
                double dist = entity.m_20280_(mc.f_91074_);
                // Keeps the closest entity whose distance value is below 1000. On a tie, the first
                // one found wins.
                if (dist < minDistance && dist < 1000) {
                    minDistance = dist;
                    nearestAngrity = angrity;
                }
            }
        }

        if (nearestAngrity == null) return;

        // Clamped to 0..MAX_ANGER so the red fill never goes negative or runs past the bar.
        int anger = Math.max(0, Math.min(AngrityEntity.MAX_ANGER, nearestAngrity.getAngerLevel()));
        
        int barWidth = 100;
        int barHeight = 12;
        int x = screenWidth - barWidth - 10;
        int y = screenHeight / 2 - barHeight / 2;

        // Border/Background
        guiGraphics.m_280509_(x - 1, y - 1, x + barWidth + 1, y + barHeight + 1, 0xFF000000);
        guiGraphics.m_280509_(x, y, x + barWidth, y + barHeight, 0x88222222);

        // Fill with red
        int fillWidth = (int) ((anger / (float) AngrityEntity.MAX_ANGER) * barWidth);
        if (fillWidth > 0) {
            guiGraphics.m_280509_(x, y, x + fillWidth, y + barHeight, 0xFFFF0000);
        }

        // Render text
        String text = "ANGER: " + anger + "%";
        guiGraphics.m_280488_(mc.f_91062_, text, x + 4, y + 2, 0xFFFFFF);
    };
}
