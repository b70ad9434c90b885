// Stand-in for the LOTR mod (host).
package lotr.common.entity.npc;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

public class LOTREntityNPC extends EntityCreature {
	public final LOTRHiredNPCInfo hiredNPCInfo = new LOTRHiredNPCInfo();

	public LOTREntityNPC(World world) {
		super(world);
	}
}
