// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity {
	private final EntityLivingBase placedBy;

	/**
	 * No fuse or position; never explodes.
	 */
	public EntityTNTPrimed(World world, EntityLivingBase placedBy) {
		super(world);
		this.placedBy = placedBy;
	}

	public EntityLivingBase func_94083_c() {
		return placedBy;
	}
}
