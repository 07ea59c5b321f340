package net.minecraft;

/** Stand-in for Minecraft's LanguageDefinition. */
public record class_1077(String name) {
    public class_2561 method_48303() { return class_2561.method_43470(name); }
}
