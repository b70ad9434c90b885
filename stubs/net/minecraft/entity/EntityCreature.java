// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityCreature extends EntityLivingBase {
	public EntityCreature(World world) {
		super(world);
	}
}
