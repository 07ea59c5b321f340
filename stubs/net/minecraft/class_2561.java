package net.minecraft;

/** Stand-in for Minecraft's Text. */
public interface class_2561 {
    String getString();

    class_5481 method_30937();

    static class_5250 method_43470(String string) { return new class_5250(string, false); }

    static class_5250 method_43471(String key) { return new class_5250(key, true); }

    static class_5250 method_43473() { return method_43470(""); }
}
