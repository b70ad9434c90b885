// Stand-in for the LOTR mod (host).
package lotr.common.world.biome.variant;

import java.util.HashMap;
import java.util.Map;

import lotr.common.LOTRDimension;

import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;

/** The client's biome variants, by dimension, then by chunk. */
public class LOTRBiomeVariantStorage {
	private static Map<LOTRDimension, Map<Long, byte[]>> chunkVariantMapClient = new HashMap<LOTRDimension, Map<Long, byte[]>>();

	public static void clearChunkBiomeVariants(World world, ChunkCoordIntPair chunk) {
		for (LOTRDimension dim : LOTRDimension.values()) {
			Map<Long, byte[]> map = chunkVariantMapClient.get(dim);
			if (dim.dimensionID == world.field_73011_w.field_76574_g && map != null) map.remove(ChunkCoordIntPair.func_77272_a(chunk.field_77276_a, chunk.field_77275_b));
		}
	}
}
