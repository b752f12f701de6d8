package calrerex;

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

import calrerex.item.RealityChiselItem;

/**
 * Entry point run once at mod load; it builds the item key, registers the single chisel item and
 * adds it to a creative tab.
 */
public class RealityChisel implements ModInitializer {
	public static final String MOD_ID = "reality-chisel-nsn3le7a";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Stays null until onInitialize has run; the creative tab callback reads it only after that
	 * point.
	 */
	public static class_1792 REALITY_CHISEL_ITEM;

	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		LOGGER.info("Initializing Reality Chisel Mod!");

		// The identifier of the item, also used for its translation key
		class_2960 itemId = class_2960.method_60655(MOD_ID, "calrerex");
		// The key pairs the item registry with the id, and the same key is written into the
		// settings so registration and settings agree.
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		// Register the item
		REALITY_CHISEL_ITEM = registerItem(itemKey,
				settings -> new RealityChiselItem(settings.method_7889(1)),
				new class_1792.class_1793().method_63686(itemKey).method_7889(1));

		// Add the item to its group in the creative menu
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
				.register((modify) -> modify.method_45421(REALITY_CHISEL_ITEM));
	}

	/**
	 * The key is set on the settings again here, so callers passing settings without a key still
	 * match the registry entry it is stored under.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key,
			Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		settings = settings.method_63686(key);
		final T item = factory.apply(settings);
		// The registered instance is returned so the static field holds the exact object in the
		// registry.
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
