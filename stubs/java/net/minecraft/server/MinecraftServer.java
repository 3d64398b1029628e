// Stand-in for Minecraft's integrated server, which is also its own player list, commands and command source.
package net.minecraft.server;

public class MinecraftServer {
    public final net.minecraft.world.level.Level level = new net.minecraft.world.level.Level(false);
    public final java.util.Set<String> bans = new java.util.LinkedHashSet<>();
    public MinecraftServer m_6846_() { return this; }
    public MinecraftServer m_129892_() { return this; }
    public MinecraftServer m_129893_() { return this; }
    public void m_240416_(net.minecraft.network.chat.Component message, boolean overlay) { System.out.println("[broadcast] " + message); }

    public int m_230957_(MinecraftServer source, String command) {
        System.out.println("[command] /" + command);
        if (command.startsWith("ban ")) bans.add(command.split(" ")[1]);
        return 1;
    }
}
