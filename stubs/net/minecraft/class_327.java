package net.minecraft;

/** Stand-in for Minecraft's TextRenderer, with 6-pixel characters. */
public class class_327 {
    public int method_1727(String text) { return text.length() * 6; }
}
