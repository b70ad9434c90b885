// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Minecraft's extends EntityMinecart.
 */
public class EntityMinecartTNT extends Entity {
	public EntityMinecartTNT(World world) {
		super(world);
	}
}
