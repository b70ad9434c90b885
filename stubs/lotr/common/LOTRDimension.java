// Stand-in for the LOTR mod (host).
package lotr.common;

import lotr.common.world.biome.LOTRBiome;

public enum LOTRDimension {
	MIDDLE_EARTH(100, LOTRBiome.shire, LOTRBiome.rohan, LOTRBiome.gondor, LOTRBiome.mistyMountains);

	public final int dimensionID;
	public final LOTRBiome[] biomeList;

	LOTRDimension(int id, LOTRBiome... biomes) {
		dimensionID = id;
		biomeList = biomes;
	}
}
