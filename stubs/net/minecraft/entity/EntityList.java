// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class EntityList {
	public static Map field_75625_b = new HashMap(); // name to class
	public static Map field_75626_c = new HashMap(); // class to name

	public static void func_75618_a(Class<?> clazz, String name, int id) {
		field_75625_b.put(name, clazz);
		field_75626_c.put(clazz, name);
	}
}
