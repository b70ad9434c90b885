// Stand-in for Minecraft Forge (host).
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A config file of categories, a typed line a setting: B:"name"=value. */
public class Configuration {
	/**
	 * Only single-value B, I, D and S lines; the game's parser also reads list values and nested
	 * categories.
	 */
	private static final Pattern LINE = Pattern.compile("([BIDS]):\"?([^\"=]+)\"?=(.*)");
	private final File file;
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();
	private final Map<String, String> read = new LinkedHashMap<String, String>();
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
		load();
	}

	public void load() {
		read.clear();
		if (!file.exists()) return;
		try (BufferedReader in = new BufferedReader(new FileReader(file))) {
			String category = null;
			for (String line; (line = in.readLine()) != null;) {
				line = line.trim();
				// A closing brace never ends the category, so later setting lines still join the
				// last category opened, unlike the game's parser, which tracks nesting.
				if (line.endsWith("{")) category = line.substring(0, line.length() - 1).trim();
				Matcher m = LINE.matcher(line);
				if (category != null && m.matches()) read.put(category + "." + m.group(2), m.group(3));
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		for (ConfigCategory c : categories.values()) for (Property p : c.properties.values()) {
			String v = read.get(c.name + "." + p.getName());
			if (v != null) p.value = v;
		}
	}

	public void save() {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(file)) {
			out.println("# Configuration file");
			for (ConfigCategory c : categories.values()) {
				out.println();
				out.println(c.name + " {");
				for (Property p : c.properties.values()) {
					if (p.comment != null) out.println("    # " + p.comment);
					out.println("    " + p.type + ":\"" + p.getName() + "\"=" + p.value);
				}
				out.println("}");
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		changed = false;
		for (ConfigCategory c : categories.values()) for (Property p : c.properties.values()) p.changed = false;
	}

	public boolean hasChanged() {
		if (changed) return true;
		for (ConfigCategory c : categories.values()) for (Property p : c.properties.values()) if (p.changed) return true;
		return false;
	}

	public ConfigCategory getCategory(String name) {
		ConfigCategory c = categories.get(name);
		if (c == null) categories.put(name, c = new ConfigCategory(name));
		return c;
	}

	public Set<String> getCategoryNames() {
		return categories.keySet();
	}

	private Property get(String category, String key, String defaultValue, String comment, char type) {
		ConfigCategory c = getCategory(category);
		Property p = c.properties.get(key);
		if (p == null) {
			p = new Property(key, defaultValue, type);
			String v = read.get(category + "." + key);
			p.wasRead = v != null;
			if (v != null) p.value = v;
			else changed = true;
			c.properties.put(key, p);
		}
		p.comment = comment;
		return p;
	}

	public Property get(String category, String key, boolean defaultValue) {
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, boolean defaultValue, String comment) {
		return get(category, key, Boolean.toString(defaultValue), comment, 'B');
	}

	public Property get(String category, String key, int defaultValue) {
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, int defaultValue, String comment) {
		return get(category, key, Integer.toString(defaultValue), comment, 'I');
	}

	public Property get(String category, String key, double defaultValue) {
		return get(category, key, defaultValue, null);
	}

	public Property get(String category, String key, double defaultValue, String comment) {
		return get(category, key, Double.toString(defaultValue), comment, 'D');
	}

	public Property get(String category, String key, double defaultValue, String comment, double min, double max) {
		// Ignores min and max; the game's config records the range on the property and adds it to
		// the comment.
		return get(category, key, defaultValue, comment);
	}

	public Property get(String category, String key, String defaultValue, String comment) {
		return get(category, key, defaultValue, comment, 'S');
	}

	public Property get(String category, String key, String defaultValue, String comment, Pattern validationPattern) {
		Property p = get(category, key, defaultValue, comment, 'S');
		p.validationPattern = validationPattern;
		return p;
	}

	/** A float kept within min and max; a value that is no number gives the default. */
	public float getFloat(String category, String key, float defaultValue, float min, float max, String comment) {
		// Keeps the comment as given, where the game's config adds the range and default to it.
		Property p = get(category, key, Float.toString(defaultValue), comment, 'S');
		try {
			return Math.max(min, Math.min(max, Float.parseFloat(p.getString())));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	@Override
	public String toString() {
		return file.getAbsolutePath();
	}
}
