/*
 * Walks a METLongHashMap by scanning its bucket array field_76169_a and following each bucket's
 * nextEntry chain. It uses the same tick filter and the same last-world handling as the other
 * walkers.
 */
package bribemex.farview;

import net.minecraft.util.LongHashMap;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class ChunkIteratorMET extends ChunkIterator{
	private final METLongHashMap chunkMap;
	
	public ChunkIteratorMET(LongHashMap chunkMap){
		this.chunkMap = (METLongHashMap) chunkMap;
	}
	@Override
	public void iterateTick(METLongHashSet nonTickable, long currentTime) {
		boolean check = METChunkProviderClient.farViewEnabled && !METChunkProviderClient.tickUnloadable;
		for(METLongHashMap.Bucket item : chunkMap.field_76169_a){
			// Empty buckets are null, so the inner loop runs zero times for them.
			for(;item!=null;item=item.nextEntry){
				if(!check || !nonTickable.contains(item.key)){
					((Chunk)item.value).func_150804_b(System.currentTimeMillis()-currentTime > 5L);
				}
			}
		}
	}

	@Override
	public void iterateLastWorld(World world, METLongHashSet unloadable) {
		for(METLongHashMap.Bucket section : chunkMap.field_76169_a){
			for(METLongHashMap.Bucket entry=section;entry!=null;entry=entry.nextEntry){
				processLastWorldChunk((Chunk)entry.getValue(), world);
				unloadable.add(entry.getKey());
			}
		}
	}
	
}
