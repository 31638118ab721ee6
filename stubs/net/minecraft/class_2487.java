/*
 * Values are kept as plain Java objects in a map, not as NBT elements as in the game.
 */
package net.minecraft;

import java.util.*;

/** Stand-in for Minecraft's NbtCompound: keeps values by key. */
public class class_2487 extends HashMap<String, Object> {
    public void method_10556(String key, boolean value) { put(key, value); }
    public void method_10569(String key, int value) { put(key, value); }
    public void method_10582(String key, String value) { put(key, value); }
    public Optional<Boolean> method_10577(String key) { return Optional.ofNullable((Boolean) get(key)); }
    public Optional<Integer> method_10550(String key) { return Optional.ofNullable((Integer) get(key)); }
}
