/*
 * Walks a chunk map through the parallel key and value arrays from FastCraftHelper. Any slot whose
 * key equals the no-entry value counts as empty.
 */
package bribemex.farview;

import net.minecraft.util.LongHashMap;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class ChunkIteratorFC extends ChunkIterator{
	private final FastCraftHelper helper;
	public ChunkIteratorFC(LongHashMap chunkMap){
		helper = new FastCraftHelper(chunkMap);
	}
	
	@Override
	public void iterateTick(METLongHashSet nonTickable, long currentTime) {
		long[] keys = helper.getKeys();
		Object[] values = helper.getValues();
		long noEntryValue = helper.getNoEntryValue();
		int capacity = keys.length;
		// check is false without far view, so nonTickable is never read in that mode.
		boolean check = METChunkProviderClient.farViewEnabled && !METChunkProviderClient.tickUnloadable;
		for(int i=0;i<capacity;i++){
			// Chunks listed in nonTickable are skipped only while check holds. The tick argument
			// turns true once more than 5 ms have passed since currentTime, e.g. 7 ms in.
			if(keys[i] != noEntryValue && (!check || !nonTickable.contains(keys[i]))){
				((Chunk)values[i]).func_150804_b(System.currentTimeMillis()-currentTime > 5L);
			}
		}
	}

	@Override
	public void iterateLastWorld(World world, METLongHashSet unloadable) {
		long[] keys = helper.getKeys();
		Object[] values = helper.getValues();
		long noEntryValue = helper.getNoEntryValue();
		int capacity = keys.length;
		for(int i=0;i<capacity;i++){
			if(keys[i] != noEntryValue){
				processLastWorldChunk((Chunk)values[i], world);
				unloadable.add(keys[i]);
			}
		}
	}

}
