package bribemex.block;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.IIcon;

/**
 * A slab stood on its side. The low two meta bits hold the facing and the high two pick one of
 * four variants of the slab, from index * 4 on; the first instance makes one more a four variants.
 */
public class VerticalSlab extends Block {
	public final Block slab;
	public final int index;

	public VerticalSlab(Block block, int subtypes, int index) {
		super(block.func_149688_o());
		this.slab = block;
		this.index = index;
		func_149647_a(CreativeTabs.field_78030_b);
		String name = BlocksCore.getRegName("verticalslab" + (index > 0 ? index + 1 : "_"), block, false);
		func_149663_c(name);
		GameRegistry.registerBlock(this, ItemBlock.class, name);
		for (int i = 1; 4 * i < subtypes; i++) makeInstance(block, i);
	}

	public VerticalSlab makeInstance(Block block, int index) {
		return new VerticalSlab(block, 0, index);
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {
		return slab.func_149691_a(side, index * 4 + (meta >> 2));
	}

	@Override
	public int func_149692_a(int meta) {
		return meta & 12;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}
}
