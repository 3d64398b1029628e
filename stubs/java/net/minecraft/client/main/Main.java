// Stand-in for the game's start: loads the mod as Forge does; a flat world whose one player acts by typed commands.
package net.minecraft.client.main;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.LinkedBlockingQueue;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Minecraft.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.client.event.*;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Main {
    public static MinecraftServer server;
    public static final IEventBus GAME_BUS = new IEventBus();

    public static void main(String[] args) throws Exception {
        start();
        var input = new LinkedBlockingQueue<String>();
        new Thread(() -> {
            for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) input.add(in.nextLine());
            input.add("quit");
        }).start();
        System.out.println("Ready.");
        for (;; Thread.sleep(50)) {
            tick();
            String line = input.poll();
            try {
                if (line != null) run(line);
            } catch (RuntimeException e) {
                System.out.println("[error] " + e);
            }
        }
    }

    /**
     * Unlike the game's start, this loads the mod only on the first call. It then swaps in a fresh
     * server, with a player named Dev at 0 64 0, on every call.
     */
    public static void start() throws Exception {
        if (server == null) load();
        server = new MinecraftServer();
        Minecraft mc = Minecraft.m_91087_();
        server.level.m_7967_(mc.f_91074_ = new LocalPlayer(server, "Dev"));
        mc.f_91074_.m_6027_(0, 64, 0);
        mc.f_91073_ = server.level;
        mc.f_91080_ = null;
    }

    private static void load() throws Exception {
        var toml = Main.class.getResource("/META-INF/mods.toml");
        String modId = new String(toml.openStream().readAllBytes()).replaceAll("(?s).*modId\\s*=\\s*\"(\\w+)\".*", "$1");
        ModLoadingContext.get().modId = modId;
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Path root = Path.of(toml.toURI()).resolve("../..").normalize();
        Class<?> modClass = null;
        try (var files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                Class<?> c = Class.forName(root.relativize(file).toString().replace('/', '.').replaceAll(".class$", ""), false, Main.class.getClassLoader());
                Mod mod = c.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) modClass = c;
                var sub = c.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null && sub.modid().equals(modId))
                    (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : GAME_BUS).register(c);
            }
        }
        Objects.requireNonNull(modClass, "no @Mod class for " + modId).getConstructor().newInstance();
        // Posts these setup events to mod-bus subscribers in this fixed order, after the @Mod
        // class's constructor has run.
        for (Object e : new Object[]{new RegisterEvent(), new net.minecraftforge.event.entity.EntityAttributeCreationEvent(), new RegisterKeyMappingsEvent(), new EntityRenderersEvent.RegisterLayerDefinitions(),
                new EntityRenderersEvent.RegisterRenderers(), new RegisterGuiOverlaysEvent(), new net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent()}) modBus.post(e);
    }

    /**
     * One tick runs queued client tasks first, then START, then each entity still in the level,
     * then END.
     */
    public static void tick() {
        Minecraft.m_91087_().runTasks();
        GAME_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        for (Entity e : new ArrayList<>(server.level.entities)) if (server.level.entities.contains(e)) e.m_8119_();
        GAME_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public static void run(String line) throws InterruptedException {
        String[] a = line.trim().split("\\s+");
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer p = mc.f_91074_;
        switch (a[0]) {
            case "give" -> p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack((Item) ForgeRegistries.ITEMS.values().iterator().next()));
            case "use" -> System.out.println("[use] " + p.m_21205_().m_41720_().m_6225_(new UseOnContext(server.level,
                    new BlockPos((int) n(a[1]), (int) n(a[2]), (int) n(a[3])), Direction.valueOf(a.length > 4 ? a[4].toUpperCase() : "UP"), p.m_21205_())));
            case "hit" -> nearest().m_6469_(a.length > 1 ? new DamageSource(net.minecraft.tags.DamageTypeTags.f_268725_) : new DamageSource(), 1);
            case "interact" -> System.out.println("[interact] " + nearest().m_6096_(p, InteractionHand.MAIN_HAND));
            case "key" -> RegisterKeyMappingsEvent.MAPPINGS.stream().filter(k -> k.key == Character.toUpperCase(a[1].charAt(0))).forEach(k -> k.setDown(a[2].equals("down")));
            case "chat" -> {
                // Drops the leading "chat " before posting. If the event is not canceled, the
                // message is broadcast as Dev's.
                ClientChatEvent event = new ClientChatEvent(line.substring(Math.min(line.length(), 5)));
                GAME_BUS.post(event);
                if (!event.isCanceled()) server.m_6846_().m_240416_(net.minecraft.network.chat.Component.m_237113_("<Dev> " + event.getMessage()), false);
            }
            case "screen" -> mc.f_91080_ = a[1].equals("open") ? new Screen() : null;
            case "tp" -> p.m_6027_(n(a[1]), n(a[2]), n(a[3]));
            case "hud" -> RegisterGuiOverlaysEvent.OVERLAYS.values().forEach(o -> o.render(new net.minecraftforge.client.gui.overlay.ForgeGui(), new net.minecraft.client.gui.GuiGraphics(), 0, 427, 240));
            case "render" -> mc.f_91073_.m_104735_().forEach(Main::render);
            case "list" -> {
                server.level.entities.forEach(System.out::println);
                System.out.println("held: " + (p == null ? "-" : p.m_21205_()) + "; bans: " + server.bans);
            }
            case "wait" -> {
                // Runs twenty 50 ms ticks per second, so wait 0.05 is one tick.
                for (int i = 0; i < n(a[1]) * 20; i++, Thread.sleep(50)) tick();
            }
            case "quit" -> System.exit(0);
            default -> System.out.println("unknown command " + a[0]);
        }
    }

    @SuppressWarnings("unchecked")
    private static void render(Entity e) {
        var provider = (EntityRendererProvider<Entity>) EntityRenderersEvent.RENDERERS.get(e.type);
        if (provider != null) provider.create(new EntityRendererProvider.Context()).m_7392_(e, 0, 0, new com.mojang.blaze3d.vertex.PoseStack(), new net.minecraft.client.renderer.MultiBufferSource() {}, 0xF000F0);
    }

    private static double n(String number) { return Double.parseDouble(number); }

    private static PathfinderMob nearest() {
        // hit and interact act on the PathfinderMob nearest the player, and throw when there is
        // none.
        return server.level.entities.stream().filter(e -> e instanceof PathfinderMob).map(e -> (PathfinderMob) e)
                .min(Comparator.comparingDouble(e -> e.m_20280_(Minecraft.m_91087_().f_91074_))).orElseThrow();
    }
}
