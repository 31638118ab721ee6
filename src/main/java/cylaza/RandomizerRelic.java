/*
 * Sets up the mod on the common side: it logs a start message, registers the relic item under the
 * mod's namespace and adds it to one creative item-group listing. onInitialize builds the registry
 * key and hands registerItem a factory plus settings. It then stores the registered instance in
 * the static RandomizerRelic_ITEM field, which the item class and the player mixin read later.
 * That field stays null until onInitialize has run.
 */
package cylaza;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import cylaza.item.RandomizerRelicItem;

public class RandomizerRelic implements ModInitializer {
	/**
	 * Serves both as the namespace of the item id and as the logger name.
	 */
	public static final String MOD_ID = "randomizer-relic";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Custom Items
	public static class_1792 RandomizerRelic_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Randomizer Relic Mod!");

		// Register RandomizerRelic
		class_2960 RandomizerRelicId = class_2960.method_60655(MOD_ID, "cylaza");
		class_5321<class_1792> RandomizerRelicKey = class_5321.method_29179(class_7924.field_41197, RandomizerRelicId);
		// The factory applies method_7889(1) again on top of the settings it receives, and
		// registerItem applies method_63686(key) once more before the factory sees them.
		RandomizerRelic_ITEM = registerItem(RandomizerRelicKey, settings -> new RandomizerRelicItem(settings.method_7889(1)),
			new class_1792.class_1793().method_63686(RandomizerRelicKey).method_7889(1));

		// Add item to a creative mode item group
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
			// The static field is read when the event fires, after the registration above has
			// assigned it.
			entries.method_45421(RandomizerRelic_ITEM);
		});
	}

	/**
	 * Applies the key to the settings, builds the item through the factory, registers it in
	 * class_7923.field_41178 under that key, and returns what method_39197 returns, typed as T.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 finalSettings = settings.method_63686(key);
		T item = factory.apply(finalSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
