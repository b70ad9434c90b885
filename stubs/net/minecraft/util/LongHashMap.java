// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class LongHashMap {
	private final Map<Long, Object> map = new HashMap<Long, Object>();

	public int func_76162_a() {
		return map.size();
	}

	public Object func_76164_a(long key) {
		return map.get(key);
	}

	public boolean func_76161_b(long key) {
		return map.containsKey(key);
	}

	public void func_76163_a(long key, Object value) {
		map.put(key, value);
	}

	public Object func_76159_d(long key) {
		return map.remove(key);
	}
}
