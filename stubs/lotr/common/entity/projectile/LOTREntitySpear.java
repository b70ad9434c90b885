// Stand-in for the LOTR mod (host).
package lotr.common.entity.projectile;

import net.minecraft.world.World;

public class LOTREntitySpear extends LOTREntityProjectileBase {
	public LOTREntitySpear(World world) {
		super(world);
	}
}
