// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.util.ForgeDirection;

public interface IBlockAccess {
	Block func_147439_a(int x, int y, int z);
	TileEntity func_147438_o(int x, int y, int z);
	int func_72802_i(int x, int y, int z, int lightValue);
	int func_72805_g(int x, int y, int z);
	int func_72879_k(int x, int y, int z, int side);
	boolean func_147437_c(int x, int y, int z);
	BiomeGenBase func_72807_a(int x, int z);
	int func_72800_K();
	boolean func_72806_N();
	boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default);
}
