// Stand-in for Forge Mod Loader (host).
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class GameRegistry {
	/** Registers the block and its item under the active mod's id. */
	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
		name = Loader.activeMod + ":" + name;
		int id = GameData.getBlockRegistry().nextId();
		GameData.getBlockRegistry().add(id, name, block);
		try {
			GameData.getItemRegistry().add(id, name, itemClass.getConstructor(Block.class).newInstance(block));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return block;
	}

	public static void registerItem(Item item, String name) {
		GameData.getItemRegistry().add(GameData.getItemRegistry().nextId() + 4096, Loader.activeMod + ":" + name, item);
	}

	public static Item findItem(String modid, String name) {
		return GameData.getItemRegistry().func_82594_a(modid + ":" + name);
	}
}
