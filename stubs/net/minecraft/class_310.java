package net.minecraft;

import java.util.concurrent.CompletableFuture;

/** Stand-in for Minecraft's MinecraftClient. */
public class class_310 {
    private static class_310 instance;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    private final class_1076 languageManager = new class_1076(field_1690.field_1883);

    public class_310() { instance = this; }

    public static class_310 method_1551() { return instance; }

    public class_1076 method_1526() { return languageManager; }

    /**
     * Just prints and completes at once here; the game reloads resources asynchronously.
     */
    public CompletableFuture<Void> method_1521() {
        System.out.println("[resources reloaded]");
        return CompletableFuture.completedFuture(null);
    }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        if ((field_1755 = screen) != null) screen.method_25423(this, 427, 216);
    }
}
