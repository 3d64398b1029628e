// Stand-in for Forge's ForgeConfigSpec: values read from the file, again once it changes.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.FileConfig;

public class ForgeConfigSpec {
    public final java.util.Map<String, Object> defaults = new java.util.LinkedHashMap<>();
    public FileConfig config;
    private long loaded;

    private FileConfig config() {
        if (loaded != (loaded = config.getFile().lastModified())) config.load();
        return config;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        public ForgeConfigSpec build() { return spec; }

        public <T> ConfigValue<T> define(String path, T def) {
            spec.defaults.put(path, def);
            return new ConfigValue<>(spec, path);
        }
    }

    public record ConfigValue<T>(ForgeConfigSpec spec, String path) {
        /**
         * Reads the file on every call with no cache and no fallback to the default, unlike
         * Forge's value.
         */
        public T get() { return spec.config().get(path); }
        public void set(T value) { spec.config().set(path, value); }
    }
}
