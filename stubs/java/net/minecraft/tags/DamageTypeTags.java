// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft.tags;

public class DamageTypeTags {
    public static final String f_268725_ = "is_lightning";
}
