package net.minecraft;

/** Stand-in for Minecraft's OrderedText. */
public interface class_5481 {
}
