/*
 * Vertical slab built on a Chisel carvable block; both getManager overloads pass straight to that
 * block. The constructor's cast throws ClassCastException if the block does not implement
 * ICarvable.
 */
package bribemex.block;

import com.cricketcraft.chisel.api.ICarvable;
import com.cricketcraft.chisel.api.carving.IVariationInfo;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

public class VerticalChiselSlab extends VerticalSlab implements ICarvable {
	public final ICarvable carvableSlab;
	
	public VerticalChiselSlab(Block block, int subtypes, int index) {
		super(block, subtypes, index);
		this.carvableSlab = (ICarvable) block;
	}

	@Override
	public VerticalSlab makeInstance(Block block, int index) {
		// Overriding this makes VerticalSlab's instance creation produce a VerticalChiselSlab,
		// passing 0 for subtypes and keeping the given index.
		return new VerticalChiselSlab(block, 0, index);
	}

	@Override
	public IVariationInfo getManager(int meta) {
		return carvableSlab.getManager(meta);
	}

	@Override
	public IVariationInfo getManager(IBlockAccess world, int x, int y,
			int z, int meta) {
		return carvableSlab.getManager(world, x, y, z, meta);
	}

}
