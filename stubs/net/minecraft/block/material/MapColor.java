// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.block.material;

public class MapColor {
	public final int field_76291_p;

	public MapColor(int color) {
		field_76291_p = color;
	}
}
