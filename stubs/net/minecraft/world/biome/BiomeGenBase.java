// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.world.biome;

public class BiomeGenBase {
	public static final BiomeGenBase field_76772_c = new BiomeGenBase("Plains");
	public String field_76791_y;

	/**
	 * Takes a name, unlike the real class, whose constructor takes a numeric biome id.
	 */
	public BiomeGenBase(String name) {
		field_76791_y = name;
	}
}
