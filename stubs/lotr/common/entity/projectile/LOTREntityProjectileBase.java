// Stand-in for the LOTR mod (host).
package lotr.common.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class LOTREntityProjectileBase extends Entity {
	public Entity shootingEntity;
	private int ticksInAir;

	public LOTREntityProjectileBase(World world) {
		super(world);
	}
}
