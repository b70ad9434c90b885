/*
 * Replaces LongHashMap's behaviour with a fastutil Long2ObjectOpenHashMap. The overridden methods
 * are routed to its size, get, containsKey, put and remove.
 */
package bribemex.farview;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.longs.Long2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectSet;

import net.minecraft.util.LongHashMap;

public class FastUtilLongHashMap extends LongHashMap {
    private final Long2ObjectMap<Object> map = new Long2ObjectOpenHashMap<Object>();

    public int func_76162_a() {
    	return map.size();
    }

    public Object func_76164_a(long key) {
        return map.get(key);
    }

    public boolean func_76161_b(long key)
    {
        return map.containsKey(key);
    }

    public void func_76163_a(long key, Object value) {
        map.put(key, value);
    }

    public Object func_76159_d(long key) {
        return map.remove(key);
    }

	/**
	 * Exposes the live entry set, so ChunkIteratorFastUtil can read each key as a primitive long
	 * with getLongKey.
	 */
	public final ObjectSet<it.unimi.dsi.fastutil.longs.Long2ObjectMap.Entry<Object>> long2ObjectEntrySet() {
		return map.long2ObjectEntrySet();
	}
}
