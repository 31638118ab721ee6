/*
 * Swaps the relic for a temporary random vanilla item and later swaps it back. Use (method_7836)
 * and the swing hook called from the player mixin each pick a pool by sneaking state.
 * transformToItem builds the replacement stack, tags it through the field_49628 component with
 * Transformed, a 400 tick Duration, the source item id and the pool name, and puts it in a hand.
 * inventoryTick, which the mixin runs for every inventory slot, counts Duration down on any tagged
 * stack and calls transformBack when it reaches zero. All of this work runs only when the world's
 * field_9236 flag is false.
 */
package cylaza.item;

import java.util.Random;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import cylaza.RandomizerRelic;

/**
 * Holds no instance state; every per-stack value lives in the stack's component tag, so one
 * registered instance serves all copies.
 */
public class RandomizerRelicItem extends class_1792 {
    private static final String TRANSFORMED_KEY = "Transformed";
    private static final String DURATION_KEY = "Duration";
    private static final String ORIGINAL_ITEM_KEY = "OriginalItem";
    private static final String TRANSFORM_TYPE_KEY = "TransformType";
    /**
     * Counts inventoryTick calls, not seconds; the name text divides it by 20, so 400 reads as
     * 20s.
     */
    private static final int TRANSFORM_DURATION = 400; // 20 seconds in ticks
    
    // Transform types
    private static final String TYPE_WEAPON_TOOL = "weapon_tool";
    /**
     * These strings are stored under TransformType and are also matched in getStackSize, so
     * renaming one changes both the tag and the stack size lookup.
     */
    private static final String TYPE_BLOCKS = "blocks";
    private static final String TYPE_PROJECTILES = "projectiles";
    private static final String TYPE_MISC = "misc";

    public RandomizerRelicItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // The held stack is read before the side check so the same instance can be passed on;
        // transformToItem later compares it by identity to decide which hand to replace.
        class_1799 stack = user.method_5998(hand);
        
        // When field_9236 is set nothing changes and field_5812 is returned; the swap itself
        // happens only when the flag is false.
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        
        // Check if player is sneaking for projectiles transformation
        if (user.method_5715()) {
            transformToProjectiles(world, user, stack);
        } else {
            transformToWeaponTool(world, user, stack);
        }
        
        return class_1269.field_5812;
    }
    
    /**
     * Not tied to the relic's own stacks: the mixin passes every inventory stack, whatever its
     * item, so only the Transformed tag decides. A stack without the component falls back to the
     * supplied field_49302 default, and missing keys read as false and 0.
     */
    public void inventoryTick(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
        // The pattern binds player for transformBack; entities that are not class_1657 are
        // ignored.
        if (world.field_9236 || !(entity instanceof class_1657 player)) {
            return;
        }
        
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        
        if (nbt.method_10577(TRANSFORMED_KEY).orElse(false)) {
            int duration = nbt.method_10550(DURATION_KEY).orElse(0);
            // Example: a fresh tag holds 400, so the 400th call brings it to 0 and reverts the
            // stack. A tagged stack with no Duration reads 0, becomes -1 and reverts at once.
            duration--;
            
            if (duration <= 0) {
                // Transform back to Randomizer Relic
                transformBack(stack, player, slot);
            } else {
                // Update duration
                nbt.method_10569(DURATION_KEY, duration);
                // Writes the decremented tag back into the stack's component so the next call
                // reads the new value.
                stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
            }
        }
    }

    /**
     * Picks uniformly from sixteen entries, because nextInt(16) gives an index from 0 to 15; the
     * sound plays at the player's position after the swap.
     */
    private void transformToWeaponTool(class_1937 world, class_1657 player, class_1799 stack) {
        // Get a random weapon or tool
        class_1792[] weaponsTools = {
            class_1802.field_8802, class_1802.field_22022, class_1802.field_8371, class_1802.field_8556,
            class_1802.field_22025, class_1802.field_8475, class_1802.field_8377, class_1802.field_22024,
            class_1802.field_8403, class_1802.field_8102, class_1802.field_8399, class_1802.field_8547,
            class_1802.field_8250, class_1802.field_22023, class_1802.field_8527, class_1802.field_22026
        };
        
        Random random = new Random();
        class_1792 randomItem = weaponsTools[random.nextInt(weaponsTools.length)];
        
        // Transform the item
        transformToItem(stack, randomItem, TYPE_WEAPON_TOOL, world, player);
        
        // Play sound effect
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
            class_3417.field_15119, class_3419.field_15248, 1.0F, 1.2F);
    }
    
    /**
     * Follows the same steps as transformToWeaponTool, but with a four-entry pool (nextInt(4)) and
     * a different sound and pitch.
     */
    private void transformToProjectiles(class_1937 world, class_1657 player, class_1799 stack) {
        // Get a random projectile
        class_1792[] projectiles = {
            class_1802.field_49098, class_1802.field_8107, class_1802.field_8803, class_1802.field_8543
        };
        
        Random random = new Random();
        class_1792 randomItem = projectiles[random.nextInt(projectiles.length)];
        
        // Transform the item
        transformToItem(stack, randomItem, TYPE_PROJECTILES, world, player);
        
        // Play sound effect
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
            class_3417.field_14879, class_3419.field_15248, 0.8F, 1.0F);
    }
    
    /**
     * Called by PlayerEntityMixin when a swing starts with a relic in a hand; it repeats the side
     * check itself, so any caller gets the same guard.
     */
    public void onLeftClick(class_1937 world, class_1657 player, class_1799 stack) {
        if (world.field_9236) {
            return;
        }
        
        // Check if player is sneaking for misc transformation
        if (player.method_5715()) {
            transformToMisc(world, player, stack);
        } else {
            // Default: transform to blocks
            transformToBlocks(world, player, stack);
        }
    }
    
    /**
     * Sixteen entries, each requested as 64 by getStackSize and capped by method_7882 of the
     * chosen item.
     */
    private void transformToBlocks(class_1937 world, class_1657 player, class_1799 stack) {
        // Get a random block
        class_1792[] blocks = {
            class_1802.field_20391, class_1802.field_20412, class_1802.field_8118, class_1802.field_8113,
            class_1802.field_8831, class_1802.field_8858, class_1802.field_8110, class_1802.field_19060,
            class_1802.field_20390, class_1802.field_20395, class_1802.field_20384, class_1802.field_20394,
            class_1802.field_20401, class_1802.field_20407, class_1802.field_28866, class_1802.field_27021
        };
        
        Random random = new Random();
        class_1792 randomItem = blocks[random.nextInt(blocks.length)];
        
        // Transform the item
        transformToItem(stack, randomItem, TYPE_BLOCKS, world, player);
        
        // Play sound effect
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
            class_3417.field_14574, class_3419.field_15248, 1.0F, 0.8F);
    }
    
    private void transformToMisc(class_1937 world, class_1657 player, class_1799 stack) {
        // Get a random misc item (armor, food, potions, etc.)
        Random random = new Random();
        // Makes two draws from one Random: first the category, then an index in that category's
        // array. A given potion therefore comes up with chance 1/3 × 1/5 = 1/15, while a given
        // armour entry has chance 1/3 × 1/12 = 1/36.
        int category = random.nextInt(3); // 0: armor, 1: food, 2: potions
        
        class_1792 randomItem;
        switch (category) {
            case 0: // Armor
                class_1792[] armor = {class_1802.field_8805, class_1802.field_8058, class_1802.field_8348, class_1802.field_8285,
                              class_1802.field_22027, class_1802.field_22028, class_1802.field_22029, class_1802.field_22030,
                              class_1802.field_8743, class_1802.field_8523, class_1802.field_8396, class_1802.field_8660};
                randomItem = armor[random.nextInt(armor.length)];
                break;
            case 1: // Food
                class_1792[] food = {class_1802.field_8176, class_1802.field_8261, class_1802.field_8544, class_1802.field_8509,
                             class_1802.field_8229, class_1802.field_8279, class_1802.field_8463, class_1802.field_8367,
                             class_1802.field_17534, class_1802.field_8741, class_1802.field_8423, class_1802.field_8497};
                randomItem = food[random.nextInt(food.length)];
                break;
            default: // Potions
                class_1792[] potions = {class_1802.field_8574, class_1802.field_8436, class_1802.field_8150, class_1802.field_8103,
                                class_1802.field_20417};
                randomItem = potions[random.nextInt(potions.length)];
                break;
        }
        
        // Transform the item
        transformToItem(stack, randomItem, TYPE_MISC, world, player);
        
        // Play sound effect
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
            class_3417.field_14709, class_3419.field_15248, 0.7F, 1.5F);
    }
    
    /**
     * Builds a fresh tag and a new stack, so none of the relic's own components carry over;
     * ORIGINAL_ITEM_KEY records the registry id of originalStack's item as a string.
     */
    private void transformToItem(class_1799 originalStack, class_1792 newItem, String transformType, class_1937 world, class_1657 player) {
        class_2487 nbt = new class_2487();
        nbt.method_10556(TRANSFORMED_KEY, true);
        nbt.method_10569(DURATION_KEY, TRANSFORM_DURATION);
        nbt.method_10582(ORIGINAL_ITEM_KEY, class_7923.field_41178.method_10221(originalStack.method_7909()).toString());
        nbt.method_10582(TRANSFORM_TYPE_KEY, transformType);
        
        // Count is the smaller of the pool's target and newItem.method_7882(). For example, blocks
        // ask for 64 and get 64 when that method returns 64, while misc asks for 16 and gets 1
        // when it returns 1.
        class_1799 newStack = new class_1799(newItem, Math.min(getStackSize(transformType), newItem.method_7882()));
        newStack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
        
        // Replace the item in player's hand
        class_1268 hand = player.method_6047() == originalStack ? class_1268.field_5808 : class_1268.field_5810;
        player.method_6122(hand, newStack);
        
        // Send message to player
        player.method_7353(
            class_2561.method_43470("Randomizer Relic transformed into ")
                .method_27692(class_124.field_1065)
                .method_10852(class_2561.method_43471(newItem.method_7876()).method_27692(class_124.field_1054))
                .method_10852(class_2561.method_43470(" for 20 seconds!").method_27692(class_124.field_1065)),
            true
        );
    }
    
    /**
     * Unknown types fall through to 1 along with weapon_tool, so an unexpected TransformType never
     * yields a larger stack.
     */
    private int getStackSize(String transformType) {
        switch (transformType) {
            case TYPE_BLOCKS:
                return 64; // Full stack for blocks
            case TYPE_PROJECTILES:
                return 64; // Full stack for projectiles
            case TYPE_MISC:
                return 16; // 16 items for misc
            case TYPE_WEAPON_TOOL:
            default:
                return 1; // Single item for weapons/tools
        }
    }
    
    /**
     * slot is the index the mixin loop was at when Duration ran out, so the relic lands where the
     * expiring stack sat.
     */
    private void transformBack(class_1799 stack, class_1657 player, int slot) {
        // Create a new Randomizer Relic
        class_1799 newStack = new class_1799(RandomizerRelic.RandomizerRelic_ITEM, 1);
        
        // Take back the parts split off this stack, so one relic returns
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            // Every slot whose content method_31577 matches the expiring stack is emptied,
            // including that stack's own slot, which is refilled with the relic right after the
            // loop.
            if (class_1799.method_31577(stack, player.method_31548().method_5438(i))) {
                player.method_31548().method_5447(i, class_1799.field_8037);
            }
        }
        
        // Replace the transformed item
        player.method_31548().method_5447(slot, newStack);
        
        // Play a sound effect
        class_1937 world = player.method_37908();
        // The sound and message follow the swap and use the player's current world and position.
        world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), 
            class_3417.field_14627, class_3419.field_15248, 0.8F, 1.0F);
        
        // Send message to player
        player.method_7353(
            class_2561.method_43470("Randomizer Relic has returned to its original form!")
                .method_27692(class_124.field_1075),
            true
        );
    }
    
    /**
     * True for a tagged stack; otherwise whatever the parent returns.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        return nbt.method_10577(TRANSFORMED_KEY).orElse(false) || super.method_7886(stack);
    }
    
    @Override
    public class_2561 method_7864(class_1799 stack) {
        class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
        class_2487 nbt = nbtComponent.method_57461();
        if (nbt.method_10577(TRANSFORMED_KEY).orElse(false)) {
            int duration = nbt.method_10550(DURATION_KEY).orElse(0);
            // Integer division rounds down: 399 ticks shows 19s and 19 ticks shows 0s.
            int seconds = duration / 20;
            return class_2561.method_43470("Randomizer Relic (")
                .method_27692(class_124.field_1065)
                .method_10852(class_2561.method_43470(seconds + "s").method_27692(class_124.field_1054))
                .method_10852(class_2561.method_43470(")").method_27692(class_124.field_1065));
        }
        // Untagged stacks get the plain name with a different colour code, field_1064.
        return class_2561.method_43470("Randomizer Relic").method_27692(class_124.field_1064);
    }
}
