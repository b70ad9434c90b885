package bribemex.block;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * A slab stood on its side, keeping the slab's own metas. Each facing is an instance of its own
 * (index 0 to 3); the first, which lists the slab's subtypes, makes the other three.
 */
public class VerticalSlab extends Block {
	public final Block slab;
	public final int subtypes, index;

	public VerticalSlab(Block block, int subtypes, int index) {
		super(block.func_149688_o());
		this.slab = block;
		this.subtypes = subtypes;
		this.index = index;
		func_149647_a(CreativeTabs.field_78030_b);
		String name = BlocksCore.getRegName("verticalslab" + (index > 0 ? index + 1 : "_"), block, false);
		func_149663_c(name);
		GameRegistry.registerBlock(this, ItemBlock.class, name);
		for (int i = 1; subtypes > 0 && i < 4; i++) makeInstance(block, i);
	}

	public VerticalSlab makeInstance(Block block, int index) {
		return new VerticalSlab(block, 0, index);
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {
		return slab.func_149691_a(side, meta);
	}

	@Override
	public int func_149692_a(int meta) {
		return meta;
	}

	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list) {
		for (int i = 0; i < subtypes; i++) list.add(new ItemStack(item, 1, i));
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}
}
