// Stand-in for Minecraft's AttributeSupplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
    public static final Map<Object, AttributeSupplier> BY_TYPE = new HashMap<>();
    private final Map<String, Double> values = new HashMap<>();
    /**
     * A missing attribute fails with a NullPointerException here, where Minecraft throws
     * IllegalArgumentException.
     */
    public double get(String attribute) { return values.get(attribute); }

    public static class Builder {
        private final AttributeSupplier built = new AttributeSupplier();
        public Builder m_22268_(String attribute, double value) { built.values.put(attribute, value); return this; }
        public AttributeSupplier m_22265_() { return built; }
    }
}
