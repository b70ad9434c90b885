package bribemex.physics;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A block thrown by an explosion. It falls like a falling block and sets its block where it lands,
 * unless HandleExplosion forbids that spot; then it may drop as an item.
 */
public class PhysicsEntity extends EntityFallingBlock {
	/** The banner protection filter of the explosion that threw it, or null. */
	public Object protectionFilter;
	public float explosionSize;
	private boolean moved;

	public PhysicsEntity(World world, double x, double y, double z, Block block, int meta) {
		super(world, x, y, z, block, meta);
	}

	public void setHurtAmountAndMax(float amount, int max) {
		field_145816_i = amount;
		field_145815_h = max;
	}

	@Override
	public void func_70071_h_() {
		if (!moved) {
			moved = true;
			// The client's copy starts from the spawn packet's rounded values; so does this one.
			if (!field_70170_p.field_72995_K) {
				func_70107_b(HandleExplosion.scale1Div32(field_70165_t), HandleExplosion.scale1Div32(field_70163_u), HandleExplosion.scale1Div32(field_70161_v));
				field_70159_w = HandleExplosion.scale1Div8000(field_70159_w);
				field_70181_x = HandleExplosion.scale1Div8000(field_70181_x);
				field_70179_y = HandleExplosion.scale1Div8000(field_70179_y);
			}
		}
		Block block = field_145811_e;
		if (block.func_149688_o() == Material.field_151579_a) {
			func_70106_y();
			return;
		}

		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_145812_b++;
		field_70181_x -= 0.04D;
		if (HandleExplosion.fastMoveImpl) FastEntityMovement.moveEntity(this, field_70159_w, field_70181_x, field_70179_y);
		else func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.98D;
		field_70181_x *= 0.98D;
		field_70179_y *= 0.98D;
		if (field_70170_p.field_72995_K) return;

		int x = MathHelper.func_76128_c(field_70165_t);
		int y = MathHelper.func_76128_c(field_70163_u);
		int z = MathHelper.func_76128_c(field_70161_v);
		if (field_70122_E) {
			func_70106_y();
			if (field_70170_p.func_147439_a(x, y, z).func_149688_o().func_76222_j() && HandleExplosion.canFallingPlaceHere(this, x, y, z) && field_70170_p.func_147465_d(x, y, z, block, field_70285_b, 3)) {
				if (HandleExplosion.canPlaySound(field_70170_p)) field_70170_p.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, block.field_149762_H.func_150496_b(), 1F, 0.8F);
			} else {
				dropAsItem();
			}
		} else if (field_145812_b > 600 || y < 0) {
			func_70106_y();
			dropAsItem();
		}
	}

	private void dropAsItem() {
		if (field_70146_Z.nextFloat() < HandleExplosion.fallingblockDropChance) func_70099_a(new ItemStack(field_145811_e, 1, field_145811_e.func_149692_a(field_70285_b)), 0F);
	}
}
