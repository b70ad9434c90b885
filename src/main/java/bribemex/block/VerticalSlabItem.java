package bribemex.block;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class VerticalSlabItem extends ItemBlock {
	public VerticalSlab verticalSlab;

	public VerticalSlabItem(Block block) {
		super(block);
		this.verticalSlab = (VerticalSlab) block;
		this.func_77627_a(true); //SetHasSubtypes
	}

	public int func_77647_b(int meta) {
		// The item damage is the slab's own meta, placed unchanged.
		return meta;
	}

	public String func_77653_i(ItemStack stack) {
		// The metas are the slab's own, so its item names the stack as it is.
		String key = Item.func_150898_a(this.verticalSlab.slab).func_77653_i(stack);
		return (StatCollector.func_74838_a(key) + StatCollector.func_74838_a("bribemex.verticalslabprefix")).trim();
	}
}
