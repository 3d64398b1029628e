// Stand-in for Forge's RegisterKeyMappingsEvent.
package net.minecraftforge.client.event;

import java.util.*;
import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent {
    public static final List<KeyMapping> MAPPINGS = new ArrayList<>();
    public void register(KeyMapping key) { MAPPINGS.add(key); }
}
