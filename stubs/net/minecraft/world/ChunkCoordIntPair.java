// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.world;

public class ChunkCoordIntPair {
	public final int field_77276_a, field_77275_b;

	public ChunkCoordIntPair(int x, int z) {
		field_77276_a = x;
		field_77275_b = z;
	}

	/** x in the low 32 bits, z in the high 32 bits. */
	public static long func_77272_a(int x, int z) {
		return (x & 0xFFFFFFFFL) | (z & 0xFFFFFFFFL) << 32;
	}
}
