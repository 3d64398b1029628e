/*
 * Client-only mod-bus handlers that wire up the creature's rendering by registering its model
 * layers, the two entity renderers and the anger bar HUD overlay.
 */
package com.selvemex.angrity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "angrity_selvemex", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    /**
     * Layer keys shared by the definition registration below and the renderer constructor, which
     * bakes models from them; a key baked there without a definition here would have nothing to
     * bake.
     */
    public static final ModelLayerLocation ANGRITY_LAYER = new ModelLayerLocation(
            new ResourceLocation("angrity_selvemex", "angrity"), "main");
    
    public static final ModelLayerLocation DEMON_LAYER = new ModelLayerLocation(
            new ResourceLocation("angrity_selvemex", "demon"), "main");

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(EntityInit.ANGRITY.get(), AngrityRenderer::new);
        // The thrown variant reuses the vanilla thrown-item renderer, so it needs no model of its
        // own.
        event.registerEntityRenderer(EntityInit.THROWN_ANGRITY.get(), ThrownItemRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(ANGRITY_LAYER, AngrityModel::createBodyLayer);
        event.registerLayerDefinition(DEMON_LAYER, DemonModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerOverlays(RegisterGuiOverlaysEvent event) {
        // Drawn above every other overlay under the id anger_bar.
        event.registerAboveAll("anger_bar", AngerBarOverlay.HUD_ANGER_BAR);
    }
}
