/*
 * Gives Mod Menu a factory whose constructor reference builds a ClassicOptionsScreen around the
 * screen Mod Menu passes as parent, and closing that screen returns to the parent.
 */
package garbevan.prominent.settings.client.compat;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import garbevan.prominent.settings.client.screen.ClassicOptionsScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuCompat implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ClassicOptionsScreen::new;
    }
}
