// Stand-in for Minecraft Forge (host).
package net.minecraftforge.common.config;

import java.util.regex.Pattern;

public class Property {
	private final String name;
	private final String defaultValue;
	final char type;
	String value;
	String comment;
	Pattern validationPattern;
	boolean wasRead;
	boolean changed;

	Property(String name, String defaultValue, char type) {
		this.name = name;
		this.value = this.defaultValue = defaultValue;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getString() {
		return value;
	}

	public String getDefault() {
		return defaultValue;
	}

	public boolean wasRead() {
		return wasRead;
	}

	public boolean getBoolean() {
		return Boolean.parseBoolean(value);
	}

	public int getInt() {
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return Integer.parseInt(defaultValue);
		}
	}

	public double getDouble() {
		try {
			return Double.parseDouble(value.trim());
		} catch (NumberFormatException e) {
			return Double.parseDouble(defaultValue);
		}
	}

	public void set(String value) {
		// Marks a change only when the value differs, where the game's property marks one on every
		// set.
		changed |= !value.equals(this.value);
		this.value = value;
	}
}
