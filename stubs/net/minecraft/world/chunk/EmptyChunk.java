// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.world.chunk;

import net.minecraft.world.World;

/**
 * Still files entities and unloads, where the game's empty chunk does neither.
 */
public class EmptyChunk extends Chunk {
	public EmptyChunk(World world, int x, int z) {
		super(world, x, z);
	}

	@Override
	public boolean func_76621_g() {
		return true;
	}
}
