/*
 * Registers each listed item under minecraft:<path> with a stack size of 64 unless another is
 * given. Unlike the game, the swords, tools, bow, crossbow and trident here stack to 64 rather
 * than 1.
 */
package net.minecraft;

/** Stand-in for Minecraft's Items: those the mod uses, registered under their ids. */
public final class class_1802 {
    public static final class_1792
        field_8802 = of("diamond_sword"), field_22022 = of("netherite_sword"), field_8371 = of("iron_sword"),
        field_8556 = of("diamond_axe"), field_22025 = of("netherite_axe"), field_8475 = of("iron_axe"),
        field_8377 = of("diamond_pickaxe"), field_22024 = of("netherite_pickaxe"), field_8403 = of("iron_pickaxe"),
        field_8102 = of("bow"), field_8399 = of("crossbow"), field_8547 = of("trident"),
        field_8250 = of("diamond_shovel"), field_22023 = of("netherite_shovel"), field_8527 = of("diamond_hoe"),
        field_22026 = of("netherite_hoe"), field_49098 = of("wind_charge"), field_8107 = of("arrow"),
        field_8803 = of("egg", 16), field_8543 = of("snowball", 16), field_20391 = of("stone"), field_20412 = of("cobblestone"),
        field_8118 = of("oak_planks"), field_8113 = of("spruce_planks"), field_8831 = of("dirt"),
        field_8858 = of("sand"), field_8110 = of("gravel"), field_19060 = of("clay"), field_20390 = of("bricks"),
        field_20395 = of("stone_bricks"), field_20384 = of("sandstone"), field_20394 = of("granite"),
        field_20401 = of("diorite"), field_20407 = of("andesite"), field_28866 = of("deepslate"),
        field_27021 = of("tuff"), field_8805 = of("diamond_helmet", 1), field_8058 = of("diamond_chestplate", 1),
        field_8348 = of("diamond_leggings", 1), field_8285 = of("diamond_boots", 1), field_22027 = of("netherite_helmet", 1),
        field_22028 = of("netherite_chestplate", 1), field_22029 = of("netherite_leggings", 1),
        field_22030 = of("netherite_boots", 1), field_8743 = of("iron_helmet", 1), field_8523 = of("iron_chestplate", 1),
        field_8396 = of("iron_leggings", 1), field_8660 = of("iron_boots", 1), field_8176 = of("cooked_beef"),
        field_8261 = of("cooked_porkchop"), field_8544 = of("cooked_chicken"), field_8509 = of("cooked_salmon"),
        field_8229 = of("bread"), field_8279 = of("apple"), field_8463 = of("golden_apple"),
        field_8367 = of("enchanted_golden_apple"), field_17534 = of("cake", 1), field_8741 = of("pumpkin_pie"),
        field_8423 = of("cookie"), field_8497 = of("melon_slice"), field_8574 = of("potion", 1),
        field_8436 = of("splash_potion", 1), field_8150 = of("lingering_potion", 1), field_8103 = of("milk_bucket", 1),
        field_20417 = of("honey_bottle", 16);

    private static class_1792 of(String path) { return of(path, 64); }

    private static class_1792 of(String path, int maxCount) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", path));
        return class_2378.method_39197(class_7923.field_41178, key, new class_1792(new class_1792.class_1793().method_63686(key).method_7889(maxCount)));
    }
}
