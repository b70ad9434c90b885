// Stand-in for Minecraft Forge (host).
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

public class ForgeEventFactory {
	public static boolean onExplosionStart(World world, Explosion explosion) {
		return MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Start(world, explosion));
	}

	public static void onExplosionDetonate(World world, Explosion explosion, List<Entity> list) {
		MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(world, explosion, list));
	}
}
