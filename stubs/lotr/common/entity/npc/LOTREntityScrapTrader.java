// Stand-in for the LOTR mod (host).
package lotr.common.entity.npc;

import net.minecraft.world.World;

public class LOTREntityScrapTrader extends LOTREntityNPC implements LOTRTravellingTrader {
	public LOTREntityScrapTrader(World world) {
		super(world);
	}
}
