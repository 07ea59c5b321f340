package net.minecraft;

import java.util.SortedMap;
import java.util.TreeMap;

/** Stand-in for Minecraft's LanguageManager. */
public class class_1076 {
    private final SortedMap<String, class_1077> languages = new TreeMap<>();
    private String language;

    public class_1076(String language) {
        this.language = language;
        // Six fixed languages here; the game reads its list from the loaded resource packs.
        for (String definition : ("en_us English (United States),de_de Deutsch (Deutschland),fr_fr Français (France),"
                + "es_es Español (España),pt_br Português (Brasil),tok toki pona (ma ale)").split(",")) {
            languages.put(definition.split(" ")[0], new class_1077(definition.substring(definition.indexOf(' ') + 1)));
        }
    }

    public SortedMap<String, class_1077> method_4665() { return languages; }

    public class_1077 method_4668(String code) { return languages.get(code); }

    public String method_4669() { return language; }

    public void method_4667(String language) { this.language = language; }
}
