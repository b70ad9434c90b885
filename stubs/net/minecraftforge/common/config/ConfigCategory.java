// Stand-in for Minecraft Forge (host).
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigCategory {
	final String name;
	final Map<String, Property> properties = new LinkedHashMap<String, Property>();

	/**
	 * Package-private here, while Forge's constructor is public.
	 */
	ConfigCategory(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** Puts the named properties first, in this order. */
	public ConfigCategory setPropertyOrder(List<String> order) {
		Map<String, Property> rest = new LinkedHashMap<String, Property>(properties);
		properties.clear();
		for (String n : order) if (rest.containsKey(n)) properties.put(n, rest.remove(n));
		properties.putAll(rest);
		return this;
	}

	public List<Property> getOrderedValues() {
		return new ArrayList<Property>(properties.values());
	}
}
