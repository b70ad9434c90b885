// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.init;

import cpw.mods.fml.common.registry.GameData;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;

/** The vanilla blocks the mod and the example use, under their ids and names. */
public class Blocks {
	public static final Block field_150350_a = reg(0, "air", new Block(Material.field_151579_a), false);
	public static final Block field_150348_b = reg(1, "stone", new Block(Material.field_151576_e), false);
	public static final Block field_150349_c = reg(2, "grass", new Block(Material.field_151578_c), false);
	public static final Block field_150346_d = reg(3, "dirt", new Block(Material.field_151578_c), false);
	public static final Block field_150347_e = reg(4, "cobblestone", new Block(Material.field_151576_e), false);
	public static final Block field_150344_f = reg(5, "planks", new Block(Material.field_151575_d), true);
	public static final Block field_150355_j = reg(9, "water", new BlockLiquid(Material.field_151586_h), false);
	public static final Block field_150354_m = reg(12, "sand", new BlockFalling(Material.field_151595_p), false);
	public static final Block field_150362_t = reg(18, "leaves", new BlockLeaves(), true);
	public static final Block field_150325_L = reg(35, "wool", new Block(Material.field_151580_n), true);
	public static final Block field_150335_W = reg(46, "tnt", new Block(Material.field_151590_u), false);
	public static final Block field_150480_ab = reg(51, "fire", new BlockFire(Material.field_151581_o), false);
	public static final Block field_150466_ao = reg(64, "wooden_door", new BlockDoor(Material.field_151575_d), false);
	public static final Block field_150417_aV = reg(98, "stonebrick", new Block(Material.field_151576_e), true);

	private static Block reg(int id, String name, Block block, boolean subtypes) {
		block.func_149663_c(name);
		GameData.getBlockRegistry().add(id, name, block);
		// Every block gets a plain ItemBlock; the real game uses its own item classes for wool,
		// planks, leaves and stone bricks.
		GameData.getItemRegistry().add(id, name, new ItemBlock(block).func_77627_a(subtypes));
		return block;
	}
}
