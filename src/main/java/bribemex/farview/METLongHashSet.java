package bribemex.farview;

/**
 * Set of longs in chained nodes that METChunkProviderClient walks through hashArray. Removal
 * unlinks a node but leaves its nextEntry, so a walk standing on it goes on along the chain.
 */
public class METLongHashSet {
	public static class KeyNode {
		public final long key;
		public KeyNode nextEntry;

		KeyNode(long key, KeyNode nextEntry) {
			this.key = key;
			this.nextEntry = nextEntry;
		}
	}

	public KeyNode[] hashArray = new KeyNode[16];
	private int size;

	public int size() {
		return size;
	}

	public boolean contains(long key) {
		for (KeyNode n = hashArray[METLongHashMap.hash(key) & (hashArray.length - 1)]; n != null; n = n.nextEntry)
			if (n.key == key) return true;
		return false;
	}

	public boolean add(long key) {
		if (contains(key)) return false;
		int i = METLongHashMap.hash(key) & (hashArray.length - 1);
		hashArray[i] = new KeyNode(key, hashArray[i]);
		if (++size > hashArray.length * 3 / 4) resize(hashArray.length * 2);
		return true;
	}

	public boolean remove(long key) {
		return removeKey(key) != null;
	}

	/** Returns the unlinked node, or null when the key was absent. */
	public KeyNode removeKey(long key) {
		int i = METLongHashMap.hash(key) & (hashArray.length - 1);
		for (KeyNode prev = null, n = hashArray[i]; n != null; prev = n, n = n.nextEntry) {
			if (n.key == key) {
				if (prev == null) hashArray[i] = n.nextEntry;
				else prev.nextEntry = n.nextEntry;
				size--;
				return n;
			}
		}
		return null;
	}

	/** Grows the table ahead of adding this many keys in all. */
	public void ensureCapacity(int count) {
		int capacity = hashArray.length;
		while (count > capacity * 3 / 4) capacity *= 2;
		if (capacity > hashArray.length) resize(capacity);
	}

	private void resize(int capacity) {
		KeyNode[] old = hashArray;
		hashArray = new KeyNode[capacity];
		for (KeyNode head : old) {
			for (KeyNode n = head; n != null; n = n.nextEntry) {
				int i = METLongHashMap.hash(n.key) & (capacity - 1);
				hashArray[i] = new KeyNode(n.key, hashArray[i]);
			}
		}
	}
}
