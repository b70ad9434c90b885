// Stand-in for the LOTR mod (host).
package lotr.common.world.biome;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lotr.common.entity.npc.LOTREntityDwarfMerchant;
import lotr.common.entity.npc.LOTREntityScrapTrader;

import net.minecraft.world.biome.BiomeGenBase;

public class LOTRBiome extends BiomeGenBase {
	public static final LOTRBiome shire = new LOTRBiome("Shire", LOTREntityScrapTrader.class);
	public static final LOTRBiome rohan = new LOTRBiome("Rohan", LOTREntityScrapTrader.class, LOTREntityDwarfMerchant.class);
	public static final LOTRBiome gondor = new LOTRBiome("Gondor");
	public static final LOTRBiome mistyMountains = new LOTRBiome("Misty Mountains", LOTREntityDwarfMerchant.class);

	/** The travelling traders that may visit this biome; the trader spawner reads it. */
	public final List<Class> travellingTraders;

	public LOTRBiome(String name, Class... traders) {
		super(name);
		travellingTraders = new ArrayList<Class>(Arrays.asList(traders));
	}
}
