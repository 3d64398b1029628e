/*
 * Builds the client config spec once, in the static block. Client defines both entries on the
 * builder before build() seals it, which is why CLIENT is assigned before CLIENT_SPEC.
 */
package com.selvemex.angrity;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Client config, config/angrity_selvemex-client.toml, read on every use.
 */
public class ModConfig {

    public static final ForgeConfigSpec CLIENT_SPEC;
    public static final Client CLIENT;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        CLIENT = new Client(builder);
        CLIENT_SPEC = builder.build();
    }

    public static class Client {
        // The default is a placeholder that KeybindHandler refuses.
        public final ForgeConfigSpec.ConfigValue<String> apiKey;
        public final ForgeConfigSpec.ConfigValue<String> apiUrl;

        Client(ForgeConfigSpec.Builder builder) {
            apiKey = builder.define("apiKey", "sk-or-proj-...");
            // Base URL with no trailing slash. AIService appends paths such as /chat/completions
            // to it.
            apiUrl = builder.define("apiUrl", "https://api.openai.com/v1");
        }
    }
}
