// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraftforge.event.ForgeEventFactory;

/**
 * Casts rays from the centre; each loses power to the blocks it crosses. The locals of
 * doExplosionA keep the game's slots (the block in 25), which the coremod's patch relies on.
 */
public class Explosion {
	public boolean field_77286_a, field_82755_b = true;
	public double field_77284_b, field_77285_c, field_77282_d;
	public Entity field_77283_e;
	public float field_77280_f;
	public List field_77281_g = new ArrayList();
	private final World world;
	private final Map field_77288_k = new HashMap();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
		this.world = world;
		field_77283_e = exploder;
		field_77284_b = x;
		field_77285_c = y;
		field_77282_d = z;
		field_77280_f = size;
	}

	public void doExplosionA() {
		float size = field_77280_f;
		HashSet<ChunkPosition> hit = new HashSet<ChunkPosition>();
		int i, j, k;
		double x, y, z;
		for (i = 0; i < 16; ++i) for (j = 0; j < 16; ++j) for (k = 0; k < 16; ++k) {
			if (i == 0 || i == 15 || j == 0 || j == 15 || k == 0 || k == 15) {
				double dx = i / 7.5D - 1D;
				double dy = j / 7.5D - 1D;
				double dz = k / 7.5D - 1D;
				double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
				dx /= len;
				dy /= len;
				dz /= len;
				float power = size * (0.7F + world.field_73012_v.nextFloat() * 0.6F);
				x = field_77284_b;
				y = field_77285_c;
				z = field_77282_d;
				for (float step = 0.3F; power > 0F; power -= step * 0.75F) {
					int bx = MathHelper.func_76128_c(x);
					int by = MathHelper.func_76128_c(y);
					int bz = MathHelper.func_76128_c(z);
					Block block = world.func_147439_a(bx, by, bz);
					// Asks only the block for its resistance; the game asks the exploding entity
					// when there is one and also lets that entity veto each hit block.
					if (block.func_149688_o() != Material.field_151579_a) power -= (block.func_149638_a(field_77283_e) + 0.3F) * step;
					if (power > 0F) hit.add(new ChunkPosition(bx, by, bz));
					x += dx * step;
					y += dy * step;
					z += dz * step;
				}
			}
		}
		field_77281_g.addAll(hit);
		// Passes an empty list and touches no entity; the game's explosion gathers, damages and
		// pushes the entities in range and records player knockback in field_77288_k.
		ForgeEventFactory.onExplosionDetonate(world, this, new ArrayList<Entity>());
	}

	/** Destroys the listed blocks; particles is true on the client. */
	public void doExplosionB(boolean particles) {
		for (Object o : field_77281_g) {
			ChunkPosition p = (ChunkPosition) o;
			if (particles) world.func_72869_a("explode", p.field_151329_a, p.field_151327_b, p.field_151328_c, 0D, 0D, 0D);
			// Sets air outright, where the game's explosion drops the block's items by chance and
			// calls the block's explode hook.
			if (field_82755_b) world.func_147468_f(p.field_151329_a, p.field_151327_b, p.field_151328_c);
		}
		if (field_77286_a) for (Object o : field_77281_g) {
			ChunkPosition p = (ChunkPosition) o;
			if (world.func_147437_c(p.field_151329_a, p.field_151327_b, p.field_151328_c) && world.func_147439_a(p.field_151329_a, p.field_151327_b - 1, p.field_151328_c).func_149662_c() && world.field_73012_v.nextInt(3) == 0) world.func_147449_b(p.field_151329_a, p.field_151327_b, p.field_151328_c, Blocks.field_150480_ab);
		}
	}

	public Map func_77277_b() {
		return field_77288_k;
	}
}
