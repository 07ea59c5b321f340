package net.minecraft;

/** Stand-in for Minecraft's ClickableWidget. */
public class class_339 implements class_364 {
    private final int x, y, width, height;
    private final class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() { return x; }

    public int method_46427() { return y; }

    public int method_25368() { return width; }

    public int method_25364() { return height; }

    public class_2561 method_25369() { return message; }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { method_48579(context, mouseX, mouseY, delta); }

    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_51439(class_310.method_1551().field_1772, message, x + 4, y + 6, 0xFFFFFF, true);
    }

    public void method_25348(double mouseX, double mouseY) {}

    /**
     * Needs only button 0 and the bounds, unlike the game's widget, which requires active and
     * visible and plays a click sound.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        boolean clicked = button == 0 && method_25405(mouseX, mouseY);
        if (clicked) method_25348(mouseX, mouseY);
        return clicked;
    }

    public boolean method_25405(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
}
