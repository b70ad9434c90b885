// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
	private float lastDamage;
	public int field_70771_an = 20;
	/**
	 * Never changes, since no damage is taken in this stub.
	 */
	private float health = 20F;

	public EntityLivingBase(World world) {
		super(world);
	}

	public float func_110143_aJ() {
		return health;
	}

	@Override
	public boolean func_70067_L() {
		return !field_70128_L;
	}
}
