// Stand-in for Minecraft Forge (host).
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.world.chunk.Chunk;

public class ChunkEvent extends Event {
	private final Chunk chunk;

	public ChunkEvent(Chunk chunk) {
		this.chunk = chunk;
	}

	public Chunk getChunk() {
		return chunk;
	}

	/**
	 * This stub's ChunkEvent extends Event directly and carries no world, unlike Forge's
	 * WorldEvent-based one.
	 */
	public static class Load extends ChunkEvent {
		public Load(Chunk chunk) {
			super(chunk);
		}
	}

	public static class Unload extends ChunkEvent {
		public Unload(Chunk chunk) {
			super(chunk);
		}
	}
}
