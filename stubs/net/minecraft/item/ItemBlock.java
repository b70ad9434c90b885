// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	public final Block field_150939_a;

	public ItemBlock(Block block) {
		field_150939_a = block;
	}

	@Override
	public String func_77658_a() {
		return field_150939_a.func_149739_a();
	}

	@Override
	public IIcon func_77617_a(int meta) {
		return field_150939_a.func_149691_a(1, meta);
	}

	/** Sets the block with the item's meta, then tells the block who placed it. */
	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata) {
		if (!world.func_147465_d(x, y, z, field_150939_a, metadata, 3)) return false;
		field_150939_a.func_149689_a(world, x, y, z, player, stack);
		return true;
	}
}
