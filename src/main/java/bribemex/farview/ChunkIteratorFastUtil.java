/*
 * Walks a FastUtilLongHashMap through its fastutil entry set. It either ticks each chunk or passes
 * each kept chunk to processLastWorldChunk and records its key as unloadable. The map given to the
 * constructor must be a FastUtilLongHashMap, as getMapInstance supplies, or the cast fails.
 */
package bribemex.farview;

import it.unimi.dsi.fastutil.longs.Long2ObjectMap;
import it.unimi.dsi.fastutil.objects.ObjectSet;

import java.util.Iterator;

import net.minecraft.util.LongHashMap;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class ChunkIteratorFastUtil extends ChunkIterator{
	private final FastUtilLongHashMap chunkMap;
	public static final LongHashMap getMapInstance(){
		return new FastUtilLongHashMap();
	}
	public ChunkIteratorFastUtil(LongHashMap map){
		this.chunkMap = (FastUtilLongHashMap) map;
	}
	@Override
	public void iterateTick(METLongHashSet nonTickable, long currentTime) {
		ObjectSet<Long2ObjectMap.Entry<Object>> entries = chunkMap.long2ObjectEntrySet();
		// check is false without far view, so nonTickable is never read then and may be null.
		boolean check = METChunkProviderClient.farViewEnabled && !METChunkProviderClient.tickUnloadable;
		for(Iterator<Long2ObjectMap.Entry<Object>> iterator = entries.iterator();iterator.hasNext();){
			Long2ObjectMap.Entry<Object> entry = iterator.next();
			// Each chunk's tick gets true once more than 5 ms have passed since currentTime, e.g.
			// 6 ms in. Every chunk reached after that mark in a slow pass receives true.
			if(!check || !nonTickable.contains(entry.getLongKey())){
				((Chunk)entry.getValue()).func_150804_b(System.currentTimeMillis()-currentTime > 5L);
			}
		}
	}

	@Override
	public void iterateLastWorld(World world, METLongHashSet unloadable) {
		ObjectSet<Long2ObjectMap.Entry<Object>> entries = chunkMap.long2ObjectEntrySet();
		for(Iterator<Long2ObjectMap.Entry<Object>> iterator = entries.iterator();iterator.hasNext();){
			Long2ObjectMap.Entry<Object> entry = iterator.next();
			// The entry is left in the map; only its chunk is reset and its key marked unloadable.
			this.processLastWorldChunk((Chunk)entry.getValue(), world);
			unloadable.add(entry.getLongKey());
		}
	}
}
