// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.util;

import java.util.HashMap;

public class IntHashMap {
	private final HashMap<Integer, Object> map = new HashMap<Integer, Object>();

	public Object func_76049_d(int key) {
		// Nothing puts into this map, so every removal gives null, unlike the game's map.
		return map.remove(key);
	}
}
