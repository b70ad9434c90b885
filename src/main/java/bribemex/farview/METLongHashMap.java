/*
 * Map from long keys to objects with separate chaining, replacing LongHashMap's size, get,
 * contains, put and remove. Each operation hashes the key with hash and masks the result by the
 * table length, so the chosen slot is hash(key) & (length - 1). put overwrites the value when the
 * key is found; otherwise it pushes a new bucket onto the head of its chain. remove unlinks a
 * bucket and never shrinks the table.
 */
package bribemex.farview;

import net.minecraft.util.LongHashMap;

/**
 * LongHashMap kept in its own chained buckets, which ChunkIteratorMET walks directly. The table
 * doubles once it is three quarters full.
 */
public class METLongHashMap extends LongHashMap {
	public static class Bucket {
		public final long key;
		public Object value;
		public Bucket nextEntry;

		Bucket(long key, Object value, Bucket nextEntry) {
			this.key = key;
			this.value = value;
			this.nextEntry = nextEntry;
		}

		public long getKey() {
			return key;
		}

		public Object getValue() {
			return value;
		}
	}

	/**
	 * The masked index needs the length to be a power of two; it starts at 16 and only ever
	 * doubles.
	 */
	public Bucket[] field_76169_a = new Bucket[16];
	/**
	 * Counts distinct keys; overwriting an existing key leaves it unchanged.
	 */
	private int size;

	/** Spreads both halves of a key over the low bits the table index takes. */
	static int hash(long key) {
		int h = (int) (key ^ (key >>> 32));
		h ^= h >>> 16;
		h *= 0x45D9F3B;
		return h ^ (h >>> 16);
	}

	private Bucket find(long key) {
		for (Bucket b = field_76169_a[hash(key) & (field_76169_a.length - 1)]; b != null; b = b.nextEntry)
			if (b.key == key) return b;
		return null;
	}

	@Override
	public int func_76162_a() {
		return size;
	}

	@Override
	public Object func_76164_a(long key) {
		Bucket b = find(key);
		return b == null ? null : b.value;
	}

	@Override
	public boolean func_76161_b(long key) {
		return find(key) != null;
	}

	@Override
	public void func_76163_a(long key, Object value) {
		Bucket b = find(key);
		if (b != null) {
			b.value = value;
			return;
		}
		int i = hash(key) & (field_76169_a.length - 1);
		field_76169_a[i] = new Bucket(key, value, field_76169_a[i]);
		// With 16 slots, the 13th key grows the table to 32, since 13 > 12.
		if (++size > field_76169_a.length * 3 / 4) {
			Bucket[] old = field_76169_a;
			field_76169_a = new Bucket[old.length * 2];
			for (Bucket head : old) {
				// Buckets are relinked rather than copied, so chains that land in the same new
				// slot come out in reverse order.
				for (Bucket e = head, next; e != null; e = next) {
					next = e.nextEntry;
					int j = hash(e.key) & (field_76169_a.length - 1);
					e.nextEntry = field_76169_a[j];
					field_76169_a[j] = e;
				}
			}
		}
	}

	@Override
	public Object func_76159_d(long key) {
		int i = hash(key) & (field_76169_a.length - 1);
		for (Bucket prev = null, b = field_76169_a[i]; b != null; prev = b, b = b.nextEntry) {
			if (b.key == key) {
				if (prev == null) field_76169_a[i] = b.nextEntry;
				else prev.nextEntry = b.nextEntry;
				size--;
				return b.value;
			}
		}
		return null;
	}
}
