package net.minecraft;

/** Stand-in for Minecraft's Text: a text is the string it builds. */
public interface class_2561 {
    static class_5250 method_43470(String literal) { return new class_5250(literal); }
    static class_5250 method_43471(String key) { return new class_5250(key); }
}
