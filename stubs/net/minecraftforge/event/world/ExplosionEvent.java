// Stand-in for Minecraft Forge (host).
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * Start lacks Forge's cancelable marking, and Detonate exposes no affected-block list.
 */
public class ExplosionEvent extends Event {
	public final World world;
	public final Explosion explosion;

	public ExplosionEvent(World world, Explosion explosion) {
		this.world = world;
		this.explosion = explosion;
	}

	public static class Start extends ExplosionEvent {
		public Start(World world, Explosion explosion) {
			super(world, explosion);
		}
	}

	public static class Detonate extends ExplosionEvent {
		private final List<Entity> entityList;

		public Detonate(World world, Explosion explosion, List<Entity> entityList) {
			super(world, explosion);
			this.entityList = entityList;
		}

		public List<Entity> getAffectedEntities() {
			return entityList;
		}
	}
}
