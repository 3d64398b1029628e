// Stand-in for Forge's ModLoadingContext: loads config/<modid>-<type>.toml, adding defaults.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Path;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public String modId;
    public static ModLoadingContext get() { return INSTANCE; }

    /**
     * Loads and saves the file at once, where Forge loads it later and also corrects invalid
     * values.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        Path file = Path.of("config", modId + "-" + type.name().toLowerCase() + ".toml");
        file.getParent().toFile().mkdirs();
        CommentedFileConfig config = CommentedFileConfig.of(file);
        config.load();
        spec.defaults.forEach((path, value) -> { if (!config.contains(path)) config.set(path, value); });
        config.save();
        spec.config = config;
    }
}
