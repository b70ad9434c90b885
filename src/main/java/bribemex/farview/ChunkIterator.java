/*
 * Base class for the walkers over the chunk map. Subclasses either tick chunks or take over a kept
 * map for a new world, and processLastWorldChunk prepares each taken-over chunk for that world.
 */
package bribemex.farview;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public abstract class ChunkIterator {
	public void processLastWorldChunk(Chunk chunk, World world){
		chunk.field_76637_e = world;
	    for (List<Entity> list : chunk.field_76645_j)
	    	list.clear();
		
	    // With keepTileEntities, TileEntitySyncer handles the chunk's tile entities; otherwise
	    // field_150816_i is emptied.
	    if(METChunkProviderClient.keepTileEntities)
	    	TileEntitySyncer.syncTileEntities(chunk, world);
	    else
	    	chunk.field_150816_i.clear();
		
	    chunk.field_76644_m = false;
	}
	public abstract void iterateTick(METLongHashSet nonTickable, long currentTime);
	public abstract void iterateLastWorld(World world, METLongHashSet unloadable);

}
