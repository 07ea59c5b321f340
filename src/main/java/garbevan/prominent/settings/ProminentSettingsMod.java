/*
 * On initialization it only logs an info message, through a public static SLF4J logger named
 * "prominent-settings".
 */
package garbevan.prominent.settings;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProminentSettingsMod implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("prominent-settings");

    @Override
    public void onInitialize() {
        LOGGER.info("Prominent Settings initialized!");
    }
}
