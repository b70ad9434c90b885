package bribemex.block;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A slab stood on its side, keeping the slab's own metas. Each facing is an instance of its own
 * (index 0 to 3, the quarter turns of the placer's yaw: south, west, north, east), half a block
 * against that side; the first, which lists the slab's subtypes, makes the other three.
 */
public class VerticalSlab extends Block {
	public final Block slab;
	public final int subtypes, index;
	public VerticalSlab[] facings = new VerticalSlab[4];

	public VerticalSlab(Block block, int subtypes, int index) {
		super(block.func_149688_o());
		this.slab = block;
		this.subtypes = subtypes;
		this.index = index;
		func_149647_a(CreativeTabs.field_78030_b);
		String name = BlocksCore.getRegName("verticalslab" + (index > 0 ? index + 1 : "_"), block, false);
		func_149663_c(name);
		GameRegistry.registerBlock(this, VerticalSlabItem.class, name);
		switch (index) {
			case 0: func_149676_a(0F, 0F, 0.5F, 1F, 1F, 1F); break;
			case 1: func_149676_a(0F, 0F, 0F, 0.5F, 1F, 1F); break;
			case 2: func_149676_a(0F, 0F, 0F, 1F, 1F, 0.5F); break;
			default: func_149676_a(0.5F, 0F, 0F, 1F, 1F, 1F); break;
		}
		facings[0] = this;
		for (int i = 1; subtypes > 0 && i < 4; i++) (facings[i] = makeInstance(block, i)).facings = facings;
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
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
		// The yaw as a quarter turn, as the stairs take it; that facing's instance keeps the meta.
		int facing = MathHelper.func_76141_d((entity.field_70177_z * 4F) / 360F + 0.5F) & 3;
		world.func_147465_d(x, y, z, facings[facing], world.func_72805_g(x, y, z), 2);
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}
}
