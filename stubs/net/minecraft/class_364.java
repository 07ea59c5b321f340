package net.minecraft;

/** Stand-in for Minecraft's Element. */
public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) { return false; }
}
