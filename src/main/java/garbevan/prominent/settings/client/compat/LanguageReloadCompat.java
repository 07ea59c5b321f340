package garbevan.prominent.settings.client.compat;

import java.util.LinkedList;
import java.util.List;

import jerozgen.languagereload.LanguageReload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Optional bridge to LanguageReload; callers gate on {@link #isLoaded()} first.
 */
@Environment(EnvType.CLIENT)
public final class LanguageReloadCompat {
    /**
     * Null means the loader has not been asked yet. The first isLoaded() call stores the answer,
     * and later calls reuse it.
     */
    private static Boolean loaded;

    private LanguageReloadCompat() {}

    public static boolean isLoaded() {
        if (loaded == null) loaded = FabricLoader.getInstance().isModLoaded("languagereload");
        return loaded;
    }

    /** Current language priority, primary first. Only call when {@link #isLoaded()}. */
    public static List<String> getSelection() {
        // This is a fresh copy, so callers can reorder or edit it without touching the list
        // LanguageReload returned.
        return new LinkedList<>(LanguageReload.getLanguages());
    }

    /** Applies {@code primary} with {@code fallbacks} as the chain. */
    public static void setLanguage(String primary, LinkedList<String> fallbacks) {
        LanguageReload.setLanguage(primary, fallbacks);
    }

    /**
     * Makes sure en_us is part of the resolution chain: re-applies the existing order
     * with en_us appended as the last fallback, or en_us alone when nothing is selected.
     * No-op when en_us is already present.
     */
    public static void ensureDefaultLanguage() {
        // This list is edited in place before being passed back. For example, [de_de, fr_fr]
        // becomes primary de_de with fallbacks [fr_fr, en_us].
        LinkedList<String> languages = LanguageReload.getLanguages();
        if (languages.contains("en_us")) return;
        if (languages.isEmpty()) {
            LanguageReload.setLanguage("en_us", new LinkedList<>());
        } else {
            String primary = languages.removeFirst();
            languages.addLast("en_us");
            LanguageReload.setLanguage(primary, languages);
        }
    }
}
