// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.world.World;

/** Falls when the block below is air; called by the world after a block is set. */
public class BlockFalling extends Block {
	public BlockFalling(Material material) {
		super(material);
	}

	public void func_149830_m(World world, int x, int y, int z) {
		if (y > 0 && world.func_147437_c(x, y - 1, z)) {
			EntityFallingBlock entity = new EntityFallingBlock(world, x + 0.5D, y + 0.5D, z + 0.5D, this, world.func_72805_g(x, y, z));
			world.func_147468_f(x, y, z);
			world.func_72838_d(entity);
		}
	}
}
