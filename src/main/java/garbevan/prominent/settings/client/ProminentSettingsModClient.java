/*
 * Client entry point that logs a startup message and registers a client-started callback. When
 * Language Reload is installed, that callback adds en_us as the last fallback of its language
 * chain if it is missing, and leaves the chain alone otherwise.
 */
package garbevan.prominent.settings.client;

import garbevan.prominent.settings.ProminentSettingsMod;
import garbevan.prominent.settings.client.compat.LanguageReloadCompat;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;

@Environment(EnvType.CLIENT)
public class ProminentSettingsModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ProminentSettingsMod.LOGGER.info("Prominent Settings client initialized!");
        // Once the client has started, make sure en_us is in the Language Reload chain.
        ClientLifecycleEvents.CLIENT_STARTED.register(client -> {
            if (LanguageReloadCompat.isLoaded()) LanguageReloadCompat.ensureDefaultLanguage();
        });
    }
}
