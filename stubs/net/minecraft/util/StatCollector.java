// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/** Translations from the en_US.lang files of the game and the mods on the class path. */
public class StatCollector {
	private static Map<String, String> table;

	/** key=value lines; the value keeps its spaces. */
	private static synchronized Map<String, String> table() {
		if (table == null) {
			table = new HashMap<String, String>();
			for (String domain : new String[] { "minecraft", "lotr", "chisel", "bribemex" }) {
				try (InputStream in = StatCollector.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang")) {
					if (in == null) continue;
					BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
					for (String line; (line = r.readLine()) != null;) {
						int eq = line.indexOf('=');
						if (eq > 0) table.put(line.substring(0, eq), line.substring(eq + 1));
					}
				} catch (IOException e) {
					throw new RuntimeException(e);
				}
			}
		}
		return table;
	}

	public static String func_74838_a(String key) {
		String value = table().get(key);
		return value == null ? key : value;
	}

	public static String func_74837_a(String key, Object... args) {
		return String.format(func_74838_a(key), args);
	}
}
