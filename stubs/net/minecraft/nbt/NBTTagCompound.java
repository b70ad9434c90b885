// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.nbt;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Set;

public class NBTTagCompound implements Serializable {
	final LinkedHashMap<String, Object> tags = new LinkedHashMap<String, Object>();

	public void func_74757_a(String key, boolean v) { tags.put(key, (byte) (v ? 1 : 0)); }
	public void func_74768_a(String key, int v) { tags.put(key, v); }
	public void func_74776_a(String key, float v) { tags.put(key, v); }
	public void func_74780_a(String key, double v) { tags.put(key, v); }
	public void func_74778_a(String key, String v) { tags.put(key, v); }

	public boolean func_74767_n(String key) { return num(key).byteValue() != 0; }
	public int func_74762_e(String key) { return num(key).intValue(); }
	public float func_74760_g(String key) { return num(key).floatValue(); }
	public double func_74769_h(String key) { return num(key).doubleValue(); }

	public String func_74779_i(String key) {
		Object v = tags.get(key);
		return v instanceof String ? (String) v : "";
	}

	public Set<String> func_150296_c() {
		return tags.keySet();
	}

	/** Type 99 is any number, 8 a string. */
	public boolean func_150297_b(String key, int type) {
		Object v = tags.get(key);
		// Any other type only checks presence; the real compound also matches the tag's type id.
		return type == 99 ? v instanceof Number : type == 8 ? v instanceof String : v != null;
	}

	private Number num(String key) {
		Object v = tags.get(key);
		return v instanceof Number ? (Number) v : 0;
	}
}
