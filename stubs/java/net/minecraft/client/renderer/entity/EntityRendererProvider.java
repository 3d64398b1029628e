// Stand-in for Minecraft's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.*;
import net.minecraftforge.client.event.EntityRenderersEvent;

public interface EntityRendererProvider<T extends net.minecraft.world.entity.Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        public org.joml.Quaternionf m_253208_() { return new org.joml.Quaternionf(); }

        /**
         * Bakes from the supplier on every call, and an unregistered layer fails with a
         * NullPointerException, where Minecraft throws IllegalArgumentException.
         */
        public ModelPart m_174023_(ModelLayerLocation layer) {
            return new ModelPart(EntityRenderersEvent.LAYERS.get(layer).get().mesh().m_171576_());
        }
    }
}
