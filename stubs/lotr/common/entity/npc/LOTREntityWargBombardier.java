// Stand-in for the LOTR mod (host).
package lotr.common.entity.npc;

import net.minecraft.world.World;

public class LOTREntityWargBombardier extends LOTREntityNPC {
	public LOTREntityWargBombardier(World world) {
		super(world);
	}
}
