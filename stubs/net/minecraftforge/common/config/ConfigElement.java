// Stand-in for Minecraft Forge (host).
package net.minecraftforge.common.config;

import cpw.mods.fml.client.config.IConfigElement;

import java.util.ArrayList;
import java.util.List;

/** A category or a property, as the config screen shows it. */
public class ConfigElement implements IConfigElement {
	private final ConfigCategory category;
	private final Property property;

	public ConfigElement(ConfigCategory category) {
		this.category = category;
		this.property = null;
	}

	public ConfigElement(Property property) {
		this.category = null;
		this.property = property;
	}

	public String getName() {
		return property != null ? property.getName() : category.getName();
	}

	public boolean isProperty() {
		return property != null;
	}

	public List<IConfigElement> getChildElements() {
		List<IConfigElement> children = new ArrayList<IConfigElement>();
		// Lists only the properties; the game's element also lists child categories.
		if (category != null) for (Property p : category.getOrderedValues()) children.add(new ConfigElement(p));
		return children;
	}

	public Object get() {
		return property != null ? property.getString() : null;
	}

	public void set(Object value) {
		property.set(String.valueOf(value));
	}
}
