package launcher;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.*;

import jerozgen.languagereload.LanguageReload;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

/** Stand-in for the game, Fabric Loader and Mod Menu: plays the input on the mod's screen. */
public final class Launcher {
    public static void main(String[] args) throws Exception {
        JsonObject mod = json("/fabric.mod.json");
        String id = mod.get("id").getAsString();
        FabricLoader.MODS.add(id);
        json("/assets/" + id + "/lang/en_us.json").entrySet().forEach(e -> class_5250.TRANSLATIONS.put(e.getKey(), e.getValue().getAsString()));
        class_310 client = new class_310();
        ((ModInitializer) entrypoint(mod, "main")).onInitialize();
        ((ClientModInitializer) entrypoint(mod, "client")).onInitializeClient();
        ClientLifecycleEvents.CLIENT_STARTED.listeners.forEach(listener -> listener.onClientStarted(client));
        // The parent is null here, whereas Mod Menu passes its own screen, so leaving sets no
        // screen.
        class_437 screen = ((ModMenuApi) entrypoint(mod, "modmenu")).getModConfigScreenFactory().create(null);
        client.method_1507(screen);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        int x = 0, y = 0;
        for (String line = ""; line != null && !line.equals("quit") && client.field_1755 == screen; line = input.readLine()) {
            String[] words = line.split(" ");
            if (words[0].matches("click|move|scroll")) {
                x = Integer.parseInt(words[1]);
                y = Integer.parseInt(words[2]);
            }
            if (words[0].equals("click")) screen.method_25402(x, y, 0);
            if (words[0].equals("scroll")) screen.method_25401(x, y, Double.parseDouble(words[3]));
            if (words[0].equals("type")) line.substring(Math.min(5, line.length())).chars().forEach(c -> screen.method_25400((char) c, 0));
            if (words[0].equals("key")) screen.method_25404(line.endsWith("escape") ? 256 : 259, 0, 0); // GLFW's codes
            System.out.println("== " + line);
            if (client.field_1755 == screen) screen.method_25394(new class_332(System.out), x, y, 0);
        }
        if (client.field_1755 == screen) screen.method_25419();
        System.out.println("language: " + client.method_1526().method_4669() + "\noptions.language: " + client.field_1690.field_1883);
        if (FabricLoader.getInstance().isModLoaded("languagereload")) System.out.println("Language Reload: " + LanguageReload.getLanguages());
    }

    private static JsonObject json(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream(resource))).getAsJsonObject();
    }

    private static Object entrypoint(JsonObject mod, String key) throws ReflectiveOperationException {
        // Only the first class under each key is built, whereas Fabric Loader runs every listed
        // entrypoint.
        return Class.forName(mod.getAsJsonObject("entrypoints").getAsJsonArray(key).get(0).getAsString()).getConstructor().newInstance();
    }
}
