package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's MutableText; it is its own OrderedText. */
public record class_5250(String content, boolean translatable) implements class_2561, class_5481 {
    /** The mods' English; the game's texts stay keys. */
    public static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public String getString() { return translatable ? TRANSLATIONS.getOrDefault(content, content) : content; }

    public class_5481 method_30937() { return this; }

    public String toString() { return getString(); }
}
