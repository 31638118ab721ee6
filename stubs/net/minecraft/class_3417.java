package net.minecraft;

/** Stand-in for Minecraft's SoundEvents: the sounds the mod plays. */
public final class class_3417 {
    /**
     * These sounds are built directly and never registered, unlike the game's SoundEvents.
     */
    public static final class_3414 field_14574 = of("block.stone.place"), field_14627 = of("entity.experience_orb.pickup"),
        field_14709 = of("entity.player.levelup"), field_14879 = of("entity.enderman.teleport"), field_15119 = of("block.enchantment_table.use");

    private static class_3414 of(String path) { return new class_3414(class_2960.method_60655("minecraft", path)); }
}
