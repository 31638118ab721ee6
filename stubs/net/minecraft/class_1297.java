/*
 * Position getters return a fixed 0 here, unlike the game's Entity, which reports its actual
 * position.
 */
package net.minecraft;

/** Stand-in for Minecraft's Entity: stands at its world's origin. */
public class class_1297 {
    private final class_1937 world;
    public boolean sneaking;

    public class_1297(class_1937 world) { this.world = world; }
    public double method_23317() { return 0; }
    public double method_23318() { return 0; }
    public double method_23321() { return 0; }
    public class_1937 method_37908() { return world; }
    public boolean method_5715() { return sneaking; }
}
