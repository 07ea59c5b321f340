package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's Screen. */
public abstract class class_437 {
    protected class_310 field_22787;
    protected class_327 field_22793;
    protected int field_22789, field_22790;
    private final List<class_364> children = new ArrayList<>();

    protected class_437(class_2561 title) {}

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {}

    protected <T extends class_364> T method_25429(T child) {
        children.add(child);
        return child;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}

    public boolean method_25402(double mouseX, double mouseY, int button) {
        return children.stream().anyMatch(child -> child.method_25402(mouseX, mouseY, button));
    }

    /**
     * Always false here; the game's screen passes scrolls to the hovered child.
     */
    public boolean method_25401(double mouseX, double mouseY, double amount) { return false; }

    /** 256 is GLFW's Escape. */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape always closes here; the game first checks shouldCloseOnEsc().
        if (keyCode == 256) method_25419();
        return keyCode == 256;
    }

    public boolean method_25400(char chr, int modifiers) { return false; }

    public void method_25419() { field_22787.method_1507(null); }

    public void method_25432() {}
}
