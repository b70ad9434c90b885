// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.world;

public class ChunkPosition {
	public final int field_151329_a, field_151327_b, field_151328_c;

	public ChunkPosition(int x, int y, int z) {
		field_151329_a = x;
		field_151327_b = y;
		field_151328_c = z;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ChunkPosition)) return false;
		ChunkPosition p = (ChunkPosition) o;
		return p.field_151329_a == field_151329_a && p.field_151327_b == field_151327_b && p.field_151328_c == field_151328_c;
	}

	@Override
	public int hashCode() {
		return (field_151329_a * 8976890 + field_151327_b * 981131) ^ field_151328_c;
	}
}
