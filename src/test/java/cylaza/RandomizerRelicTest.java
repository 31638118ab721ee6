/*
 * Checks what the relic becomes for each input by driving a player through the host. boot() runs
 * once for the class, and then each test builds a fresh player with chosen hand stacks on a server
 * or client world. Each test then fires a use, a swing or ticks, and reads back the hand stack's
 * item id, count and custom data.
 */
package cylaza;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import host.Host;
import net.minecraft.*;

class RandomizerRelicTest {
    /**
     * These item ids are spliced into assertBecame's full-match pattern, so stone_bricks, for
     * example, matches through (stone_)?bricks.
     */
    private static final String BLOCKS = "stone|cobblestone|(oak|spruce)_planks|dirt|sand|gravel|clay|(stone_)?bricks|sandstone|granite|diorite|andesite|deepslate|tuff";

    @BeforeAll
    static void boot() throws Exception {
        // Installs the Mixin transformer and runs the entrypoints that register the relic; this
        // happens once per class, because the registries it fills are static.
        Host.boot();
    }

    // No signature here names class_1657: JUnit reads them before boot(), loading it unmixed.
    private static class_1799 relic() {
        return new class_1799(RandomizerRelic.RandomizerRelic_ITEM, 1);
    }

    /**
     * Gives a copy of the stack's custom data, or an empty compound when the stack has none, so
     * editing the result does not change the stack.
     */
    private static class_2487 data(class_1799 stack) {
        return stack.method_58695(class_9334.field_49628, class_9279.field_49302).method_57461();
    }

    /**
     * The expected count is the requested one capped at the item's stack size: asking 64 of an egg
     * (max 16) expects 16, and asking 16 of a diamond_helmet (max 1) expects 1.
     */
    private static void assertBecame(String items, int count, class_1799 stack) {
        String id = class_7923.field_41178.method_10221(stack.method_7909()).toString();
        assertTrue(id.matches("minecraft:(" + items + ")"), id);
        assertEquals(Math.min(count, stack.method_7909().method_7882()), stack.method_7947());
    }

    @Test
    void loadingRegistersTheRelicInTheToolsTab() {
        assertEquals("randomizer-relic:cylaza", class_7923.field_41178.method_10221(RandomizerRelic.RandomizerRelic_ITEM).toString());
        assertEquals(List.of(RandomizerRelic.RandomizerRelic_ITEM), Host.tools());
        // The base item's name is its translation key, so this passes only if the relic's item
        // supplies its own name text.
        assertEquals("Randomizer Relic", RandomizerRelic.RandomizerRelic_ITEM.method_7864(relic()).toString());
    }

    @Test
    void rightClickGivesAWeaponOrToolForTwentySeconds() {
        class_1657 player = Host.player(false, relic(), class_1799.field_8037);
        Host.use(player);
        assertBecame("(diamond|netherite|iron)_(sword|axe|pickaxe)|bow|crossbow|trident|(diamond|netherite)_(shovel|hoe)", 1, player.method_6047());
        class_2487 data = data(player.method_6047());
        assertEquals(Optional.of(true), data.method_10577("Transformed"));
        // 400 ticks is twenty seconds at twenty ticks per second.
        assertEquals(Optional.of(400), data.method_10550("Duration"));
        // String values are read straight from the map, since the compound offers no string
        // getter.
        assertEquals("weapon_tool", data.get("TransformType"));
        assertEquals("randomizer-relic:cylaza", data.get("OriginalItem"));
    }

    @Test
    void sneakingRightClickGivesProjectiles() {
        class_1657 player = Host.player(false, relic(), class_1799.field_8037);
        player.sneaking = true;
        Host.use(player);
        // Eggs and snowballs stack to 16, so they expect 16 rather than 64.
        assertBecame("wind_charge|arrow|egg|snowball", 64, player.method_6047());
    }

    @Test
    void leftClickGivesBlocks() {
        class_1657 player = Host.player(false, relic(), class_1799.field_8037);
        Host.swing(player);
        assertBecame(BLOCKS, 64, player.method_6047());
    }

    @Test
    void sneakingLeftClickGivesArmourFoodOrPotions() {
        // The item is picked at random, so several fresh players widen what gets checked.
        for (int i = 0; i < 20; i++) {
            class_1657 player = Host.player(false, relic(), class_1799.field_8037);
            player.sneaking = true;
            Host.swing(player);
            assertBecame("(diamond|netherite|iron)_(helmet|chestplate|leggings|boots)|cooked_(beef|porkchop|chicken|salmon)|bread|apple"
                + "|(enchanted_)?golden_apple|cake|pumpkin_pie|cookie|melon_slice|(splash_|lingering_)?potion|milk_bucket|honey_bottle", 16, player.method_6047());
        }
    }

    @Test
    void theRelicComesBackAfter400Ticks() {
        class_1657 player = Host.player(false, relic(), class_1799.field_8037);
        Host.use(player);
        // A one-item copy carrying the same custom data, placed in slot 9, shows that the revert
        // also clears copies away from the hand.
        class_1799 part = new class_1799(player.method_6047().method_7909(), 1); // split off the stack
        part.method_57379(class_9334.field_49628, class_9279.method_57456(data(player.method_6047())));
        player.method_31548().method_5447(9, part);
        Host.tick(player, 399);
        // One tick short: 400 - 399 leaves Duration 1, so each tick takes one off the count.
        assertEquals(Optional.of(1), data(player.method_6047()).method_10550("Duration"));
        Host.tick(player, 1);
        assertSame(RandomizerRelic.RandomizerRelic_ITEM, player.method_6047().method_7909());
        assertSame(class_1799.field_8037, player.method_31548().method_5438(9));
    }

    @Test
    void onAClientWorldNothingChanges() {
        // Kept so that assertSame proves the hand still holds this very stack.
        class_1799 relic = relic();
        class_1657 player = Host.player(true, relic, class_1799.field_8037);
        Host.use(player);
        Host.swing(player);
        assertSame(relic, player.method_6047());
    }

    @Test
    void aSwingTransformsOnlyAHeldRelic() {
        class_1799 stone = new class_1799(class_1802.field_20391, 1);
        class_1657 player = Host.player(false, stone, relic());
        Host.swing(player);
        assertSame(stone, player.method_6047());
        // A relic in the off hand is transformed by a swing too.
        assertBecame(BLOCKS, 64, player.method_5998(class_1268.field_5810));

        // With no relic in either hand, a swing leaves everything as it was.
        player = Host.player(false, stone, class_1799.field_8037);
        Host.swing(player);
        assertSame(stone, player.method_6047());
    }
}
