// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.entity.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/** A falling block: falls each tick and sets its block where it lands. */
public class EntityFallingBlock extends Entity {
	protected Block field_145811_e;
	public int field_70285_b;
	public int field_145812_b;
	public boolean field_145813_c = true;
	protected boolean field_145809_g;
	protected int field_145815_h = 40;
	protected float field_145816_i = 2F;

	public EntityFallingBlock(World world, double x, double y, double z, Block block, int meta) {
		super(world);
		field_145811_e = block;
		field_70285_b = meta;
		field_70130_N = field_70131_O = 0.98F;
		func_70107_b(x, y, z);
	}

	public Block func_145805_f() {
		return field_145811_e;
	}

	public void func_145806_a(boolean hurtEntities) {
		field_145809_g = hurtEntities;
	}

	@Override
	public void func_70071_h_() {
		field_145812_b++;
		field_70181_x -= 0.04D;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		// Places the block unconditionally, with no drag on motion; the real entity first checks
		// the spot and may drop an item instead.
		if (field_70122_E && !field_70170_p.field_72995_K) {
			func_70106_y();
			field_70170_p.func_147465_d(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v), field_145811_e, field_70285_b, 3);
		}
	}
}
