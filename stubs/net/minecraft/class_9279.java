package net.minecraft;

/** Stand-in for Minecraft's NbtComponent: custom data holding a copy of a compound. */
public record class_9279(class_2487 nbt) {
    public static final class_9279 field_49302 = new class_9279(new class_2487());

    public static class_9279 method_57456(class_2487 nbt) { return new class_9279((class_2487) nbt.clone()); }
    public class_2487 method_57461() { return (class_2487) nbt.clone(); }
}
