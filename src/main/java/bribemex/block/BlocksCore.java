package bribemex.block;

import com.cricketcraft.chisel.api.ICarvable;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameData;

import net.minecraft.block.Block;
import net.minecraftforge.common.IShearable;

/** Makes stairs, walls and vertical slabs of the full blocks the config lists. */
public class BlocksCore {
	public static String stairs = "minecraft:stonebrick:4,minecraft:planks:2,minecraft:leaves:2";
	public static String walls = "minecraft:wool";
	public static String verticalSlabs = "chisel:marble_slab:8";

	/** The prefix, then the full block's mod id when asked for, then its name. */
	public static String getRegName(String prefix, Block block, boolean withModId) {
		String[] name = GameData.getBlockRegistry().func_148750_c(block).split(":", 2);
		return prefix + (withModId ? name[0] + "_" : "") + name[1];
	}

	public static void init() {
		for (String entry : stairs.split(",")) {
			Block full = getBlock(entry);
			int types = getSubtypes(entry);
			// Each stairs block holds two variants of the full block.
			for (int i = 0; full != null && 2 * i < types; i++) {
				if (full instanceof IShearable) new BribeMexStairsShearable(full, 2 * i, i, Math.min(2, types - 2 * i));
				else new BribeMexStairs(full, 2 * i, i, Math.min(2, types - 2 * i));
			}
		}
		for (String entry : walls.split(",")) {
			Block full = getBlock(entry);
			if (full != null) new BribeMexWall(full);
		}
		for (String entry : verticalSlabs.split(",")) {
			Block slab = getBlock(entry);
			if (slab == null) continue;
			if (Loader.isModLoaded("chisel") && slab instanceof ICarvable) new VerticalChiselSlab(slab, getSubtypes(entry), 0);
			else new VerticalSlab(slab, getSubtypes(entry), 0);
		}
	}

	/** The block of "modid:block[:subtypes]", or null where no mod has registered it. */
	private static Block getBlock(String entry) {
		String[] parts = entry.trim().split(":");
		return parts.length < 2 ? null : GameData.getBlockRegistry().func_82594_a(parts[0] + ":" + parts[1]);
	}

	private static int getSubtypes(String entry) {
		String[] parts = entry.trim().split(":");
		return parts.length > 2 ? Integer.parseInt(parts[2]) : 1;
	}
}
