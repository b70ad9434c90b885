// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.block;

import cpw.mods.fml.common.registry.GameData;

import java.util.List;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Block {
	public static class SoundType {
		public final String field_150501_a;

		public SoundType(String name) {
			field_150501_a = name;
		}

		public String func_150496_b() {
			return "dig." + field_150501_a;
		}
	}

	protected final Material field_149764_J;
	public SoundType field_149762_H = new SoundType("stone");
	public boolean field_149783_u;
	protected float field_149781_w = 1F; // explosion resistance
	protected double field_149759_B, field_149760_C, field_149754_D, field_149755_E = 1, field_149756_F = 1, field_149757_G = 1;
	private String field_149770_b = "";
	public CreativeTabs field_149772_a;

	public Block(Material material) {
		field_149764_J = material;
	}

	public static int func_149682_b(Block block) {
		return GameData.getBlockRegistry().func_148757_b(block);
	}

	/** Air for an id no block has. */
	public static Block func_149729_e(int id) {
		Block block = GameData.getBlockRegistry().func_148754_a(id);
		return block == null ? Blocks.field_150350_a : block;
	}

	public static Block func_149684_b(String name) {
		return GameData.getBlockRegistry().func_82594_a(name);
	}

	public Material func_149688_o() {
		return field_149764_J;
	}

	public Block func_149663_c(String name) {
		field_149770_b = name;
		return this;
	}

	public String func_149739_a() {
		return "tile." + field_149770_b;
	}

	public Block func_149647_a(CreativeTabs tab) {
		field_149772_a = tab;
		return this;
	}

	/**
	 * Minecraft's Block returns true whatever the material; this stub asks the material.
	 */
	public boolean func_149662_c() {
		return field_149764_J.func_76220_a();
	}

	public int func_149645_b() {
		return 0;
	}

	/**
	 * Always false here; Forge returns whether the block is a container.
	 */
	public boolean hasTileEntity(int metadata) {
		return false;
	}

	public boolean isAir(IBlockAccess world, int x, int y, int z) {
		return field_149764_J == Material.field_151579_a;
	}

	public float func_149638_a(Entity exploder) {
		return field_149781_w / 5F;
	}

	/** A plain icon named after the block and meta. */
	public IIcon func_149691_a(int side, int meta) {
		return new IIcon.Named(func_149739_a() + "." + meta);
	}

	/**
	 * Built from the meta here; Minecraft returns the material's map colour.
	 */
	public MapColor func_149728_f(int meta) {
		return new MapColor(meta);
	}

	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
	}

	public int func_149692_a(int meta) {
		return 0;
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
	}

	public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return getFlammability(world, x, y, z, face) > 0;
	}

	/**
	 * Only wood and leaves burn here; Forge reads the fire block's flammability table.
	 */
	public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return field_149764_J == Material.field_151575_d || field_149764_J == Material.field_151584_j ? 20 : 0;
	}

	/**
	 * Forge reads the fire block's encouragement table instead.
	 */
	public int getFireSpreadSpeed(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
		return getFlammability(world, x, y, z, face) / 4;
	}

	public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		field_149759_B = minX; field_149760_C = minY; field_149754_D = minZ;
		field_149755_E = maxX; field_149756_F = maxY; field_149757_G = maxZ;
	}

	public double func_149704_x() { return field_149759_B; }
	public double func_149665_z() { return field_149760_C; }
	public double func_149706_B() { return field_149754_D; }
	public double func_149753_y() { return field_149755_E; }
	public double func_149669_A() { return field_149756_F; }
	public double func_149693_C() { return field_149757_G; }
}
