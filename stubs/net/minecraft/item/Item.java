// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.item;

import cpw.mods.fml.common.registry.GameData;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

public class Item {
	protected boolean field_77787_bX;
	private String field_77774_bZ = "";

	public static Item func_150898_a(Block block) {
		return func_150899_d(Block.func_149682_b(block));
	}

	public static Item func_150899_d(int id) {
		return GameData.getItemRegistry().func_148754_a(id);
	}

	public Item func_77627_a(boolean hasSubtypes) {
		field_77787_bX = hasSubtypes;
		return this;
	}

	public boolean func_77614_k() {
		return field_77787_bX;
	}

	public Item func_77655_b(String name) {
		field_77774_bZ = name;
		return this;
	}

	public int func_77647_b(int meta) {
		return 0;
	}

	public String func_77658_a() {
		return "item." + field_77774_bZ;
	}

	/** Items with subtypes are named per damage value. */
	public String func_77667_c(ItemStack stack) {
		// Appends the damage for subtyped items; the real Item leaves that to subclasses.
		return func_77658_a() + (field_77787_bX ? "." + stack.func_77960_j() : "");
	}

	public String func_77653_i(ItemStack stack) {
		return StatCollector.func_74838_a(func_77667_c(stack) + ".name").trim();
	}

	public IIcon func_77617_a(int meta) {
		return new IIcon.Named(func_77658_a() + "." + meta);
	}
}
