/*
 * Adds per-player logic at the start of each class_1657 method_5773 call. It turns the moment
 * field_6251 becomes positive into one onLeftClick call on a relic held in a hand. It then passes
 * every inventory slot to the relic's inventoryTick, so transformed stacks of other items still
 * count down.
 */
package cylaza.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import cylaza.RandomizerRelic;
import cylaza.item.RandomizerRelicItem;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
    /**
     * Per-player state added by the mixin; it remembers the previous call's swing value, so a
     * swing that lasts several calls triggers only once.
     */
    private boolean cylaza$wasSwinging = false;

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void cylaza$onPlayerTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        
        // Check if player is swinging (attack animation)
        boolean isSwinging = player.field_6251 > 0.0F;
        
        // Fires only on the change from not swinging to swinging: with field_6251 values 0, 0.3,
        // 0.6, 0 the relic reacts at 0.3 only.
        if (isSwinging && !cylaza$wasSwinging) {
            // Player just started swinging, check if holding Randomizer Relic
            class_1799 mainHand = player.method_5998(class_1268.field_5808);
            class_1799 offHand = player.method_5998(class_1268.field_5810);
            
            if (!player.method_37908().field_9236) {
                // The main hand is checked first, and the off hand is used only when the main hand
                // holds no relic, so one swing causes at most one transformation.
                if (mainHand.method_7909() instanceof RandomizerRelicItem) {
                    ((RandomizerRelicItem) mainHand.method_7909()).onLeftClick(player.method_37908(), player, mainHand);
                } else if (offHand.method_7909() instanceof RandomizerRelicItem) {
                    ((RandomizerRelicItem) offHand.method_7909()).onLeftClick(player.method_37908(), player, offHand);
                }
            }
        }
        
        // Updated on both sides and whether or not a relic was held, so the edge check stays in
        // step with the actual swing.
        cylaza$wasSwinging = isSwinging;
        
        // Count down transformed stacks, vanilla items now, in every slot
        for (int slot = 0; slot < player.method_31548().method_5439(); slot++) {
            ((RandomizerRelicItem) RandomizerRelic.RandomizerRelic_ITEM).inventoryTick(player.method_31548().method_5438(slot), player.method_37908(), player, slot, false);
        }
    }
}
