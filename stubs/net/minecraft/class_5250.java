package net.minecraft;

/** Stand-in for Minecraft's MutableText: builds the text's string; formatting is not shown. */
public class class_5250 implements class_2561 {
    private final StringBuilder string;

    class_5250(String string) { this.string = new StringBuilder(string); }
    public class_5250 method_27692(class_124 formatting) { return this; }

    public class_5250 method_10852(class_2561 text) {
        string.append(text);
        return this;
    }

    @Override
    public String toString() { return string.toString(); }
}
