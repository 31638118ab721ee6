package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's Registry: keeps each registered value's id. */
public class class_2378<T> {
    private final Map<T, class_2960> ids = new HashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        // Overwrites on duplicates here; Minecraft throws.
        registry.ids.put(value, key.id());
        return value;
    }

    public class_2960 method_10221(T value) { return ids.get(value); }
}
