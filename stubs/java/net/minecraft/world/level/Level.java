// Stand-in for Minecraft's Level; the client shows the server's.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.Entity;

public class Level {
    public static final double FLOOR = 64;
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public Iterable<Entity> m_104735_() { return entities; }

    /**
     * Only prints, and nothing is damaged or destroyed, unlike Minecraft's explosion.
     */
    public void m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        System.out.printf("[explosion] at %.1f %.1f %.1f, radius %.1f, blocks: %s%n", x, y, z, radius, interaction);
    }

    public enum ExplosionInteraction { NONE }
}
