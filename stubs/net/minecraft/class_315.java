package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.*;

/** Stand-in for Minecraft's GameOptions, which keeps the language in options.txt. */
public class class_315 {
    private static final Path FILE = Path.of("options.txt");
    public String field_1883;

    public class_315() {
        try {
            // Whole file minus "lang:" is the language; the game parses each key:value line.
            field_1883 = Files.exists(FILE) ? Files.readString(FILE).strip().replace("lang:", "") : "en_us";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public class_7172<Boolean> method_42437() { return new class_7172<>("options.forceUnicodeFont"); }

    public void method_1640() {
        try {
            Files.writeString(FILE, "lang:" + field_1883 + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
