/*
 * Forge entry point for mod id angrity_selvemex. The constructor hooks the item and entity
 * registers to the mod bus and registers the client config and the network channel. The two static
 * handlers, subscribed on the mod bus, give the Angrity entity type its attributes and start
 * text-to-speech during client setup.
 */
package com.selvemex.angrity;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("angrity_selvemex")
@Mod.EventBusSubscriber(modid = "angrity_selvemex", bus = Mod.EventBusSubscriber.Bus.MOD)
public class AngrityMod {

    public AngrityMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ItemInit.ITEMS.register(modEventBus);
        EntityInit.ENTITIES.register(modEventBus);
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.CLIENT, ModConfig.CLIENT_SPEC);
        NetworkHandler.register();
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // The attribute builder from AngrityEntity is finished with m_22265_ and stored for the
        // registered entity type.
        event.put(EntityInit.ANGRITY.get(), AngrityEntity.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        TTSService.init();
    }
}
