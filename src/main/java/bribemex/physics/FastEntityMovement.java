package bribemex.physics;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Moves an entity against whole block cells only: no block collision boxes and no entity boxes
 * are asked for, which is all a thrown block needs.
 */
public class FastEntityMovement {
	public static void moveEntity(Entity entity, double dx, double dy, double dz) {
		World world = entity.field_70170_p;
		double half = entity.field_70130_N / 2D;
		double x = entity.field_70165_t, y = entity.field_70163_u, z = entity.field_70161_v;

		if (blocked(world, x + dx, y, z, half, entity.field_70131_O)) entity.field_70159_w = 0D;
		else x += dx;
		if (blocked(world, x, y, z + dz, half, entity.field_70131_O)) entity.field_70179_y = 0D;
		else z += dz;

		entity.field_70122_E = false;
		if (dy < 0D) {
			// The first solid cell under the feet on the way down stops the fall on top of it.
			for (int by = MathHelper.func_76128_c(y); by >= MathHelper.func_76128_c(y + dy); by--) {
				if (blocked(world, x, by, z, half, 0F)) {
					dy = by + 1 - y;
					entity.field_70122_E = true;
					entity.field_70181_x = 0D;
					break;
				}
			}
		} else if (blocked(world, x, y + dy, z, half, entity.field_70131_O)) {
			dy = 0D;
			entity.field_70181_x = 0D;
		}
		entity.func_70107_b(x, y + dy, z);
	}

	/** True when a solid block fills a cell that a box of this half width and height would touch. */
	private static boolean blocked(World world, double x, double y, double z, double half, float height) {
		for (int bx = MathHelper.func_76128_c(x - half); bx <= MathHelper.func_76128_c(x + half); bx++)
			for (int by = MathHelper.func_76128_c(y); by <= MathHelper.func_76128_c(y + height); by++)
				for (int bz = MathHelper.func_76128_c(z - half); bz <= MathHelper.func_76128_c(z + half); bz++)
					if (world.func_147439_a(bx, by, bz).func_149688_o().func_76220_a()) return true;
		return false;
	}
}
