// Stand-in for Forge Mod Loader (host).
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class GameData {
	private static final FMLControlledNamespacedRegistry<Block> BLOCKS = new FMLControlledNamespacedRegistry<Block>();
	private static final FMLControlledNamespacedRegistry<Item> ITEMS = new FMLControlledNamespacedRegistry<Item>();

	public static FMLControlledNamespacedRegistry<Block> getBlockRegistry() {
		return BLOCKS;
	}

	public static FMLControlledNamespacedRegistry<Item> getItemRegistry() {
		return ITEMS;
	}
}
