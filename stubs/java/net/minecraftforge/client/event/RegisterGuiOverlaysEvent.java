// Stand-in for Forge's RegisterGuiOverlaysEvent.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

public class RegisterGuiOverlaysEvent {
    public static final Map<String, IGuiOverlay> OVERLAYS = new LinkedHashMap<>();
    /**
     * A repeated id silently replaces here; Forge throws on duplicates.
     */
    public void registerAboveAll(String id, IGuiOverlay overlay) { OVERLAYS.put(id, overlay); }
}
