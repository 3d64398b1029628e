// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

/**
 * Stores only int values, where Minecraft's tag holds any tag type.
 */
public class CompoundTag {
    private final java.util.Map<String, Integer> ints = new java.util.LinkedHashMap<>();
    public void m_128405_(String key, int value) { ints.put(key, value); }
    public boolean m_128441_(String key) { return ints.containsKey(key); }
    public int m_128451_(String key) { return ints.getOrDefault(key, 0); }
    public String toString() { return ints.toString(); }
}
