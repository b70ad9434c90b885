// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/**
 * Abstract in Minecraft, not here.
 */
public class EntityMob extends EntityCreature {
	public EntityMob(World world) {
		super(world);
	}
}
