// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Abstract in Minecraft, not here.
 */
public class EntityThrowable extends Entity {
	public EntityThrowable(World world) {
		super(world);
	}
}
