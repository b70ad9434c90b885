package bribemex.client.healthbar;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.regex.Pattern;

import net.minecraft.item.Item;
import net.minecraftforge.common.config.Property;

public class HealthBarConfig {
	public static boolean renderHealth = false;

	/** "#RRGGBBAA", for the colour settings. */
	public static final Pattern hexcolorPattern = Pattern.compile("#[0-9A-Fa-f]{8}");

	/**
	 * Reads "modid:item:meta" into {Item, Integer}; a text that names no item gives the fallbacks.
	 */
	public static Object[] parseIcon(Property property, Item fallbackItem, int fallbackMeta) {
		String[] parts = property.getString().split(":");
		if (parts.length == 3 && parts[2].matches("\\d+")) {
			Item item = GameRegistry.findItem(parts[0], parts[1]);
			if (item != null) return new Object[] { item, Integer.parseInt(parts[2]) };
		}
		return new Object[] { fallbackItem, fallbackMeta };
	}
}
