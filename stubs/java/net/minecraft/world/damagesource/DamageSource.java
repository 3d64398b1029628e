// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

public record DamageSource(String... tags) {
    public boolean m_269533_(String tag) { return java.util.List.of(tags).contains(tag); }
}
