package net.minecraft;

/** Stand-in for Minecraft's DataComponentTypes: the custom data component's key. */
public final class class_9334 {
    public static final Object field_49628 = new Object();
}
