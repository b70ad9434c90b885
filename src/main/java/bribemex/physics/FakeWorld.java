/*
 * Presents a block view that holds one block at the position stored in static fields and air
 * everywhere else. Tile entities, light, biome, height and side solidity are taken from the real
 * world in the static world field. All state is static and shared by every instance, so world, the
 * block and its position and metadata must be set before any call, and reset clears the world and
 * the block.
 */
package bribemex.physics;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.util.ForgeDirection;

public class FakeWorld implements IBlockAccess {
    public static int fallingBlockX;
	public static int fallingBlockY;
	public static int fallingBlockZ;
	public static int fallingBlockMeta;
	public static Block fallingBlockBlock;
	public static World world;

	public static boolean isFallingPos(int x, int y, int z) {
		if (fallingBlockX == x && fallingBlockY == y && fallingBlockZ == z) {
			return true;
		}
		return false;
	}

	public static void reset() {
		world = null;
		fallingBlockBlock = null;
	}

	@Override
	public Block func_147439_a(int x, int y, int z) {
		if(this.isFallingPos(x, y, z)) {
			return fallingBlockBlock;
		}
		// When the held block is field_150480_ab, the position right below it reports
		// field_150348_b, and func_147437_c reports it as not air, so the position under that
		// block is not empty.
		if (fallingBlockBlock == Blocks.field_150480_ab && isFallingPos(x, y+1, z)){
			return Blocks.field_150348_b;
		}

		return Blocks.field_150350_a; // AIR
	}

	@Override
	public TileEntity func_147438_o(int x, int y, int z) {
		return world.func_147438_o(x, y, z);
	}

	@Override
	public int func_72802_i(int x, int y, int z, int type) {
		// light is always taken from the falling block's position
		x = fallingBlockX;
		y = fallingBlockY;
		z = fallingBlockZ;

		return world.func_72802_i(x, y, z, type);
	}

	@Override
	public int func_72805_g(int x, int y, int z) {
		if(this.isFallingPos(x, y, z)) {
			return fallingBlockMeta;
		}
		// Metadata exists only for the held block; every other position gives 0.
		return 0;
	}

	@Override
	public int func_72879_k(int x, int y, int z, int side) {
		return world.func_72879_k(x, y, z, side);
	}

	@Override
	public boolean func_147437_c(int x, int y, int z) {
		if(this.isFallingPos(x, y, z)) {
			// The held block decides for itself whether it counts as air, given this view.
			return fallingBlockBlock.isAir(this, x, y, z);
		}
		if (fallingBlockBlock == Blocks.field_150480_ab && isFallingPos(x, y+1, z)){
			return false;
		}
		return true;
	}

	@Override
	public BiomeGenBase func_72807_a(int x, int z) {
		return world.func_72807_a(x, z);
	}

	@Override
	public int func_72800_K() {
		return world.func_72800_K();
	}

	@Override
	public boolean func_72806_N() {
		return world.func_72806_N();
	}

	@Override
	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default) {
		return world.isSideSolid(x, y, z, side, _default);
	}
}
