// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class Entity {
	private static int nextId;
	private final int id = nextId++;
	private final UUID uuid = UUID.randomUUID();
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70126_B;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public boolean field_70128_L, field_70122_E;
	public Entity field_70153_n, field_70154_o;
	public int field_70176_ah, field_70164_aj;
	public int field_70172_ad, field_70173_aa;
	protected Random field_70146_Z = new Random();

	public Entity(World world) {
		field_70170_p = world;
	}

	public int func_145782_y() {
		return id;
	}

	public UUID func_110124_au() {
		return uuid;
	}

	public void func_70071_h_() {
		// Only counts ticks; the real update also copies the position into the previous-position
		// fields.
		field_70173_aa++;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		// The real setPosition leaves the chunk coordinates to the world; this stub sets them
		// here.
		field_70176_ah = MathHelper.func_76128_c(x) >> 4;
		field_70164_aj = MathHelper.func_76128_c(z) >> 4;
	}

	/** Moves by the given amounts; a solid block at the feet stops a fall and blocks sideways moves. */
	public void func_70091_d(double dx, double dy, double dz) {
		// Tests single blocks only, not the bounding box the real game collides with, so width and
		// height play no part.
		double x = field_70165_t, y = field_70163_u + dy, z = field_70161_v;
		if (!solid(x + dx, field_70163_u, z + dz)) {
			x += dx;
			z += dz;
		}
		field_70122_E = dy < 0 && solid(x, y, z);
		if (field_70122_E) y = MathHelper.func_76128_c(y) + 1;
		func_70107_b(x, y, z);
	}

	private boolean solid(double x, double y, double z) {
		return field_70170_p.func_147439_a(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z)).func_149688_o().func_76220_a();
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_70068_e(Entity other) {
		return func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v);
	}

	public boolean func_70067_L() {
		return false;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public boolean func_85032_ar() {
		return false;
	}

	public boolean func_70027_ad() {
		return false;
	}

	public void func_70015_d(int seconds) {
	}

	public EntityItem func_70099_a(ItemStack stack, float offsetY) {
		EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		field_70170_p.func_72838_d(item);
		return item;
	}
}
