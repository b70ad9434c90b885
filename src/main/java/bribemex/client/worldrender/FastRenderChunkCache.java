package bribemex.client.worldrender;

import net.minecraft.block.Block;
import net.minecraft.world.ChunkCache;
import net.minecraft.world.World;

/** The renderer's region view that hands out block ids, for FastBlockAccess.nopaque. */
public class FastRenderChunkCache extends ChunkCache {
	public FastRenderChunkCache(World world, int x1, int y1, int z1, int x2, int y2, int z2, int border) {
		super(world, x1, y1, z1, x2, y2, z2, border);
	}

	public int getBlockIDCulled(int x, int y, int z) {
		return Block.func_149682_b(func_147439_a(x, y, z));
	}
}
