// Stand-in for Minecraft's client; one JVM, so its level shows the server's entities and its player is the server's.
package net.minecraft.client;

import java.util.concurrent.ConcurrentLinkedQueue;
import net.minecraft.network.chat.Component;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public net.minecraft.world.level.Level f_91073_;
    public LocalPlayer f_91074_;
    public final Font f_91062_ = new Font();
    public Screen f_91080_;
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    public static Minecraft m_91087_() { return INSTANCE; }
    public void execute(Runnable task) { tasks.add(task); }
    public void runTasks() { for (Runnable task; (task = tasks.poll()) != null; ) task.run(); }

    public static class Font {}
    public static class Screen {}

    public static class LocalPlayer extends net.minecraft.server.level.ServerPlayer {
        public LocalPlayer(net.minecraft.server.MinecraftServer server, String name) { super(server, name); }
        /**
         * Prints to standard output instead of showing the message in chat or on the action bar.
         */
        public void m_5661_(Component message, boolean actionBar) { System.out.println((actionBar ? "[action bar] " : "[chat] ") + message); }
    }
}
