// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.block;

public class BlockStairs extends Block {
	/**
	 * Ignores meta, which Minecraft keeps.
	 */
	public BlockStairs(Block full, int meta) {
		super(full.func_149688_o());
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public int func_149645_b() {
		return 10;
	}
}
