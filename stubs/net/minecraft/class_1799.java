package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's ItemStack: keeps its item, count and components. */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);
    private final class_1792 item;
    private final int count;
    private final Map<Object, Object> components = new HashMap<>();

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Gives null for the empty stack, where the game's ItemStack reports air.
     */
    public class_1792 method_7909() { return item; }
    public int method_7947() { return count; }

    public static boolean method_31577(class_1799 left, class_1799 right) { return left.item == right.item && left.components.equals(right.components); }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(Object type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public <T> void method_57379(Object type, T value) { components.put(type, value); }
}
