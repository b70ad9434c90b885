// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.world.chunk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;

public class Chunk {
	public World field_76637_e;
	public final int field_76635_g, field_76647_h;
	public List[] field_76645_j = new List[16];
	public Map field_150816_i = new HashMap();
	public boolean field_76644_m, field_76636_d;

	public Chunk(World world, int x, int z) {
		field_76637_e = world;
		field_76635_g = x;
		field_76647_h = z;
		for (int i = 0; i < 16; i++) field_76645_j[i] = new ArrayList();
	}

	public void func_76612_a(Entity entity) {
		field_76644_m = true;
		// Only files the entity; the game's chunk also records the chunk on the entity and posts
		// an entering-chunk event.
		field_76645_j[Math.max(0, Math.min(15, (int) entity.field_70163_u >> 4))].add(entity);
	}

	/** Light and tile entity updates are the renderer's; this stand-in has none. */
	public void func_150804_b(boolean skipRecheckGaps) {
	}

	public boolean func_76621_g() {
		return false;
	}

	public void func_76623_d() {
		field_76636_d = false;
		// Drops the tile entities from the world's list at once, where the game marks each for
		// removal.
		field_76637_e.field_147482_g.removeAll(field_150816_i.values());
		for (List list : field_76645_j) field_76637_e.func_72828_b(list);
		MinecraftForge.EVENT_BUS.post(new ChunkEvent.Unload(this));
	}
}
