package net.minecraft;

import java.io.PrintStream;
import java.util.List;

/** Stand-in for Minecraft's DrawContext: prints each text with its place. */
public record class_332(PrintStream out) {
    /**
     * Prints the text instead of drawing it, and ignores color and shadow.
     */
    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        if (!text.getString().isEmpty()) out.println(x + "," + y + " " + text.getString());
        return x + renderer.method_1727(text.getString());
    }

    public void method_51447(class_327 renderer, List<? extends class_5481> lines, int x, int y) {
        for (int i = 0; i < lines.size(); i++) out.println("tooltip " + (x + 12) + "," + (y - 12 + 10 * i) + " " + lines.get(i));
    }
}
