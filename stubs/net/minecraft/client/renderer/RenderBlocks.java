// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
	public IBlockAccess field_147845_a;

	public boolean func_147805_b(Block block, int x, int y, int z) {
		// Prints instead of drawing and always returns true.
		System.out.println("[screen] block " + block.func_149739_a() + " meta " + field_147845_a.func_72805_g(x, y, z) + " at " + x + "," + y + "," + z + (field_147845_a.func_147437_c(x, y - 1, z) ? "" : " on ground"));
		return true;
	}
}
