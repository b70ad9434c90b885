// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.util.ForgeDirection;

/** The renderer's view of a region of the world. */
public class ChunkCache implements IBlockAccess {
	protected final World field_72815_e;

	/**
	 * Ignores the bounds and border and reads the world itself, where the game's cache holds only
	 * the chunks in range and gives air outside them.
	 */
	public ChunkCache(World world, int x1, int y1, int z1, int x2, int y2, int z2, int border) {
		field_72815_e = world;
	}

	public Block func_147439_a(int x, int y, int z) { return field_72815_e.func_147439_a(x, y, z); }
	public TileEntity func_147438_o(int x, int y, int z) { return field_72815_e.func_147438_o(x, y, z); }
	public int func_72802_i(int x, int y, int z, int l) { return field_72815_e.func_72802_i(x, y, z, l); }
	public int func_72805_g(int x, int y, int z) { return field_72815_e.func_72805_g(x, y, z); }
	public int func_72879_k(int x, int y, int z, int s) { return field_72815_e.func_72879_k(x, y, z, s); }
	public boolean func_147437_c(int x, int y, int z) { return field_72815_e.func_147437_c(x, y, z); }
	public BiomeGenBase func_72807_a(int x, int z) { return field_72815_e.func_72807_a(x, z); }
	public int func_72800_K() { return field_72815_e.func_72800_K(); }
	public boolean func_72806_N() { return field_72815_e.func_72806_N(); }
	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean d) { return field_72815_e.isSideSolid(x, y, z, side, d); }
}
