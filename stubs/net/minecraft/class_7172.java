package net.minecraft;

/** Stand-in for Minecraft's SimpleOption: an option that is off. */
public record class_7172<T>(String key) {
    public class_339 method_18520(class_315 options, int x, int y, int width) {
        return new class_339(x, y, width, 20, class_2561.method_43470(this + ": OFF"));
    }

    public String toString() { return class_2561.method_43471(key).getString(); }
}
