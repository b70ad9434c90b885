// Stand-in for Minecraft Forge (host).
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class ForgeHooks {
	/** True when a listener cancels the attack; this stand-in has no attack listeners. */
	public static boolean onLivingAttack(EntityLivingBase entity, DamageSource src, float amount) {
		return false;
	}
}
