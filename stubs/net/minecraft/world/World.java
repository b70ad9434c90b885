// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.util.ForgeDirection;

/** Keeps blocks, metas, entities, players and tile entities; y runs from 0 to 255. */
public class World implements IBlockAccess {
	public final List field_72996_f = new ArrayList(); // entities
	public final List field_73010_i = new ArrayList(); // players
	public final List field_147482_g = new ArrayList(); // tile entities
	public final Random field_73012_v = new Random();
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w = new WorldProvider();
	private final Map<Long, Block> blocks = new HashMap<Long, Block>();
	private final Map<Long, Integer> metas = new HashMap<Long, Integer>();

	public World(boolean remote, int dimension) {
		field_72995_K = remote;
		field_73011_w.field_76574_g = dimension;
	}

	private static long key(int x, int y, int z) {
		return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF);
	}

	public Block func_147439_a(int x, int y, int z) {
		Block b = blocks.get(key(x, y, z));
		return b == null ? Blocks.field_150350_a : b;
	}

	public int func_72805_g(int x, int y, int z) {
		Integer m = metas.get(key(x, y, z));
		return m == null ? 0 : m;
	}

	/**
	 * The flags are ignored, so no neighbour is told and no client is updated, which the game does
	 * for flag bits 1 and 2.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
		if (y < 0 || y > 255) return false;
		long k = key(x, y, z);
		if (block == Blocks.field_150350_a) {
			blocks.remove(k);
			metas.remove(k);
			return true;
		}
		blocks.put(k, block);
		metas.put(k, meta);
		if (block instanceof BlockFalling) ((BlockFalling) block).func_149830_m(this, x, y, z);
		return true;
	}

	public boolean func_147449_b(int x, int y, int z, Block block) {
		return func_147465_d(x, y, z, block, 0, 3);
	}

	public boolean func_147468_f(int x, int y, int z) {
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
		if (!blocks.containsKey(key(x, y, z))) return false;
		metas.put(key(x, y, z), meta);
		return true;
	}

	public boolean func_147437_c(int x, int y, int z) {
		return func_147439_a(x, y, z).isAir(this, x, y, z);
	}

	/**
	 * Always adds, where the game's world refuses an entity in an unloaded chunk or one whose join
	 * event is cancelled.
	 */
	public boolean func_72838_d(Entity entity) {
		field_72996_f.add(entity);
		if (entity instanceof EntityPlayer) field_73010_i.add(entity);
		return true;
	}

	/**
	 * Only marks the entity dead, and it leaves both lists at the next tick; the game's world also
	 * unmounts riders and drops a player from the player list at once.
	 */
	public void func_72900_e(Entity entity) {
		entity.func_70106_y();
	}

	/**
	 * Removes at once and only from the entity list, where the game queues them for removal at the
	 * next entity update.
	 */
	public void func_72828_b(List entities) {
		field_72996_f.removeAll(entities);
	}

	/** One tick of every entity; dead ones leave the world. */
	public void func_72939_s() {
		for (Object o : new ArrayList(field_72996_f)) {
			Entity e = (Entity) o;
			if (!e.field_70128_L) e.func_70071_h_();
			if (e.field_70128_L) {
				field_72996_f.remove(e);
				field_73010_i.remove(e);
			}
		}
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		for (Object o : field_147482_g) {
			TileEntity te = (TileEntity) o;
			if (te.field_145851_c == x && te.field_145848_d == y && te.field_145849_e == z) return te;
		}
		return null;
	}

	/** Full sky and block light everywhere. */
	public int func_72802_i(int x, int y, int z, int lightValue) {
		return 15 << 20 | 15 << 4;
	}

	/**
	 * No block gives power here; the game asks the block at the position.
	 */
	public int func_72879_k(int x, int y, int z, int side) {
		return 0;
	}

	/**
	 * Plains everywhere, where the game reads the biome of the chunk.
	 */
	public BiomeGenBase func_72807_a(int x, int z) {
		return BiomeGenBase.field_76772_c;
	}

	public int func_72800_K() {
		return 256;
	}

	public boolean func_72806_N() {
		return false;
	}

	/**
	 * Ignores the side and the default and asks for an opaque cube; the game asks the block about
	 * that side.
	 */
	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default) {
		return func_147439_a(x, y, z).func_149662_c();
	}

	/** No renderer, sound device or particle engine stands behind this world. */
	public void func_147458_c(int x1, int y1, int z1, int x2, int y2, int z2) {
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
	}

	public void func_72869_a(String particle, double x, double y, double z, double vx, double vy, double vz) {
	}
}
