package net.minecraft;

/** Stand-in for Minecraft's PlayerEntity: its hands are inventory slots 0 (selected) and 40. */
public class class_1657 extends class_1297 {
    public float field_6251;
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world) { super(world); }
    /**
     * Always slot 0, unlike Minecraft's selected hotbar slot.
     */
    public class_1799 method_5998(class_1268 hand) { return inventory.method_5438(hand == class_1268.field_5808 ? 0 : 40); }
    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
    public void method_6122(class_1268 hand, class_1799 stack) { inventory.method_5447(hand == class_1268.field_5808 ? 0 : 40, stack); }
    public class_1661 method_31548() { return inventory; }
    public void method_7353(class_2561 message, boolean overlay) { System.out.println("Message: " + message); }

    /** Player tick: the mod's mixin injects into it. */
    public void method_5773() {}
}
