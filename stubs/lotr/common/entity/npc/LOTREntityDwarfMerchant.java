// Stand-in for the LOTR mod (host).
package lotr.common.entity.npc;

import net.minecraft.world.World;

public class LOTREntityDwarfMerchant extends LOTREntityNPC implements LOTRTravellingTrader {
	public LOTREntityDwarfMerchant(World world) {
		super(world);
	}
}
