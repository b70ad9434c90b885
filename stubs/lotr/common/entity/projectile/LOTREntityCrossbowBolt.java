// Stand-in for the LOTR mod (host).
package lotr.common.entity.projectile;

import net.minecraft.world.World;

public class LOTREntityCrossbowBolt extends LOTREntityProjectileBase {
	public LOTREntityCrossbowBolt(World world) {
		super(world);
	}
}
