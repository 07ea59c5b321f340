package jerozgen.languagereload;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.*;
import java.util.*;

import net.minecraft.class_310;

/** Stand-in for Language Reload, which keeps the fallbacks in languagereload.txt. */
public final class LanguageReload {
    private static final Path FILE = Path.of("languagereload.txt");

    public static LinkedList<String> getLanguages() {
        LinkedList<String> languages = new LinkedList<>(fallbacks());
        String language = class_310.method_1551().method_1526().method_4669();
        if (!language.equals("*")) languages.addFirst(language);
        return languages;
    }

    public static void setLanguage(String language, LinkedList<String> fallbacks) {
        class_310 client = class_310.method_1551();
        if (language.equals(client.method_1526().method_4669()) && fallbacks.equals(fallbacks())) return;
        try {
            Files.write(FILE, fallbacks);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        client.method_1526().method_4667(language);
        client.field_1690.field_1883 = language;
        client.field_1690.method_1640();
        client.method_1521();
    }

    private static List<String> fallbacks() {
        try {
            return Files.exists(FILE) ? Files.readAllLines(FILE) : List.of();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
