package net.minecraft;

/** Stand-in for Minecraft's Item: keeps its registry key and max count. */
public class class_1792 {
    private final class_5321<class_1792> key;
    private final int maxCount;

    public class_1792(class_1793 settings) {
        key = settings.key;
        maxCount = settings.maxCount;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5812; }
    /**
     * Always false in this stub, unlike the game's Item, which gives enchanted stacks a glint.
     */
    public boolean method_7886(class_1799 stack) { return false; }
    public class_2561 method_7864(class_1799 stack) { return class_2561.method_43471(method_7876()); }
    public int method_7882() { return maxCount; }
    public String method_7876() { return "item." + key.id().namespace() + "." + key.id().path(); }

    public static class class_1793 {
        private class_5321<class_1792> key;
        private int maxCount = 64;

        public class_1793 method_7889(int maxCount) { this.maxCount = maxCount; return this; }
        public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }
    }
}
