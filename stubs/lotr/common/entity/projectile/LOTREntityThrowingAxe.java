// Stand-in for the LOTR mod (host).
package lotr.common.entity.projectile;

import net.minecraft.world.World;

public class LOTREntityThrowingAxe extends LOTREntityProjectileBase {
	public LOTREntityThrowingAxe(World world) {
		super(world);
	}
}
