// Stand-in for Forge Mod Loader (host).
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

/** Names and ids of the registered blocks or items. */
public class FMLControlledNamespacedRegistry<T> {
	private final Map<String, T> byName = new HashMap<String, T>();
	private final Map<T, String> names = new HashMap<T, String>();
	private final Map<Integer, T> byId = new HashMap<Integer, T>();
	private final Map<T, Integer> ids = new HashMap<T, Integer>();

	public void add(int id, String name, T thing) {
		if (name.indexOf(':') < 0) name = "minecraft:" + name;
		byName.put(name, thing);
		names.put(thing, name);
		byId.put(id, thing);
		ids.put(thing, id);
	}

	public int nextId() {
		int id = 1;
		while (byId.containsKey(id)) id++;
		return id;
	}

	public String func_148750_c(Object thing) {
		return names.get(thing);
	}

	/**
	 * Unknown names give null here; FML's block registry gives air, and it does the same for
	 * unknown ids.
	 */
	public T func_82594_a(String name) {
		return byName.get(name.indexOf(':') < 0 ? "minecraft:" + name : name);
	}

	public int func_148757_b(Object thing) {
		Integer id = ids.get(thing);
		return id == null ? -1 : id;
	}

	public T func_148754_a(int id) {
		return byId.get(id);
	}

	public Iterable<T> all() {
		return ids.keySet();
	}
}
