/*
 * A wall that borrows a full block's icons. It registers itself with BribeMexWall_Item when
 * constructed, under wall_ plus the full block's name without its mod id, so minecraft:wool gives
 * wall_wool. Dropped items keep the meta.
 */
package bribemex.block;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockWall;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/** A wall of the full block's metas 12 to 15, held as metas 0 to 3. */
public class BribeMexWall extends BlockWall {
	public Block fullBlock;

	public BribeMexWall(Block full) {
		super(full);
		this.fullBlock = full;
		func_149647_a(CreativeTabs.field_78030_b);
		String name = BlocksCore.getRegName("wall_", full, false);
		func_149663_c(name);
		GameRegistry.registerBlock(this, BribeMexWall_Item.class, name);
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Wall meta 2 shows the full block's meta 14.
		return fullBlock.func_149691_a(side, meta + 12);
	}

	@Override
	public int func_149692_a(int meta) {
		return meta;
	}

	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		for (int i = 0; i < 4; i++) list.add(new ItemStack(item, 1, i));
	}
}
