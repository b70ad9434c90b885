/*
 * Checks the mod's stairs, wall and vertical slab blocks in one game, started once for the whole
 * class. Everything printed during that start is kept in `started` and searched for registration
 * lines. Placing and naming go through Example.act, with the printed output captured and trimmed.
 * Helpers look blocks up in the FML block registry by name and list the metas a block offers.
 */
package bribemex.block;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import bribemex.GameTest;
import com.cricketcraft.chisel.api.ICarvable;
import cpw.mods.fml.common.registry.GameData;
import host.Example;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class BlocksTest {
	/**
	 * Stays empty until start runs; blocksMadeRegisteredAndWork searches it, so it must hold the
	 * whole startup output.
	 */
	static String started;

	@BeforeClass
	public static void start() throws Exception {
		// Runs once before any test, so every test shares one game and one world.
		started = GameTest.printed(() -> GameTest.start());
	}

	static Block block(String name) {
		return GameData.getBlockRegistry().func_82594_a(name);
	}

	static String act(String line) throws Exception {
		return GameTest.printed(() -> Example.act(line)).trim();
	}

	/**
	 * Asks the block to fill a list with its item's stacks, passing a null tab, then keeps each
	 * stack's damage. A result looks like [0, 8].
	 */
	static List metas(Block b) {
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		b.func_149666_a(Item.func_150898_a(b), null, stacks);
		List<Integer> metas = new ArrayList<Integer>();
		for (ItemStack s : stacks) metas.add(s.func_77960_j());
		return metas;
	}

	@Test
	public void blocksMadeRegisteredAndWork() throws Exception {
		// Each entry is "block base". For example, stairs2stonebrick must be logged as registered
		// against minecraft:stonebrick.
		for (String s : "stairs_stonebrick stonebrick,stairs2stonebrick stonebrick,stairs_planks planks,stairs_leaves leaves".split(",")) {
			String[] p = s.split(" ");
			// The dots in "Registering..." are escaped. The trailing newline stops a shorter base
			// name from matching a longer one.
			assertTrue(s, Pattern.compile("Registering\\.\\.\\." + p[0] + " \\d+ > minecraft:" + p[1] + "\n").matcher(started).find());
		}
		BribeMexStairsShearable leaves = (BribeMexStairsShearable) block("bribemex:stairs_leaves");
		// Shears work as on the full block.
		act("place bribemex:stairs_leaves 0 9 65 1 270");
		assertTrue(leaves.isShearable(null, Example.world, 9, 65, 1));
		assertEquals(1, leaves.onSheared(null, Example.world, 9, 65, 1, 0).size());
		// The place arguments are block, item meta, x y z and yaw. Item meta 8 at yaw 90 gives
		// meta 9, which is the variant bit 8 plus facing 1.
		assertEquals("block 1 65 1: bribemex:stairs_stonebrick meta 9", act("place bribemex:stairs_stonebrick 8 1 65 1 90"));
		assertEquals("Mossy Stone Bricks Stairs", act("name bribemex:stairs_stonebrick 8"));
		assertEquals("Red Wool Wall", act("name bribemex:wall_wool 2"));
		assertEquals("Marble Slab (Vertical)", act("name bribemex:verticalslab_marble_slab 3"));
		Block slab = block("chisel:marble_slab");
		VerticalChiselSlab vertical = (VerticalChiselSlab) block("bribemex:verticalslab_marble_slab");
		// The vertical slab hands out the chisel slab's own carving manager, not a copy.
		assertSame(((ICarvable) slab).getManager(5), vertical.getManager(5));
		assertSame(slab, ((VerticalSlab) block("bribemex:verticalslab2marble_slab")).slab);
	}

	@Test
	public void stairsMetaRules() throws Exception {
		Block stairs = block("bribemex:stairs2stonebrick");
		// Variant bit on the block's full meta 2; facing bits dropped.
		assertEquals("tile.stonebrick.3", stairs.func_149691_a(0, 11).toString());
		assertEquals("tile.stonebrick.2", stairs.func_149691_a(0, 3).toString());
		assertEquals(8, stairs.func_149692_a(11));
		assertEquals(0, stairs.func_149692_a(3));
		// One creative entry for each variant bit state.
		assertEquals("[0, 8]", metas(stairs).toString());
		// Each quarter turn of yaw; -90 wraps to 270.
		assertEquals("block 2 65 1: bribemex:stairs_stonebrick meta 10", act("place bribemex:stairs_stonebrick 8 2 65 1 0"));
		assertEquals("block 3 65 1: bribemex:stairs_stonebrick meta 3", act("place bribemex:stairs_stonebrick 0 3 65 1 180"));
		assertEquals("block 4 65 1: bribemex:stairs_stonebrick meta 8", act("place bribemex:stairs_stonebrick 8 4 65 1 -90"));
	}

	@Test
	public void wallAndSlabMetaRules() throws Exception {
		Block wall = block("bribemex:wall_wool");
		// Wall meta 2 draws wool meta 14, while the dropped damage keeps the meta unchanged (3
		// stays 3).
		assertEquals("tile.wool.14", wall.func_149691_a(0, 2).toString());
		assertEquals(3, wall.func_149692_a(3));
		assertEquals("[0, 1, 2, 3]", metas(wall).toString());
		ItemStack stack = new ItemStack(Item.func_150898_a(wall), 1, 0);
		assertEquals("Brown Wool Wall", stack.func_82833_r());
		assertEquals(0, stack.func_77960_j());
		Block vertical = block("bribemex:verticalslab2marble_slab");
		// Each facing keeps the slab's metas; the first lists them.
		assertEquals("tile.chisel.marble_slab.6", vertical.func_149691_a(0, 6).toString());
		assertEquals(7, vertical.func_149692_a(7));
		// Only the first facing's block lists the slab's eight metas; the other facings list none,
		// so each variant appears once.
		assertEquals(8, metas(block("bribemex:verticalslab_marble_slab")).size());
		assertEquals(0, metas(vertical).size());
		// Each quarter turn of yaw places its facing's instance, half a block against that side, with the item's meta.
		String[] bounds = { "0.0 0.5 1.0 1.0", "0.0 0.0 0.5 1.0", "0.0 0.0 1.0 0.5", "0.5 0.0 1.0 1.0" };
		for (int i = 0; i < 4; i++) {
			// i 0 gives verticalslab_marble_slab, i 1 verticalslab2marble_slab and i 3
			// verticalslab4marble_slab.
			String name = "bribemex:verticalslab" + (i > 0 ? i + 1 : "_") + "marble_slab";
			assertEquals("block " + (5 + i) + " 65 1: " + name + " meta 3", act("place bribemex:verticalslab_marble_slab 3 " + (5 + i) + " 65 1 " + 90 * i));
			Block b = block(name);
			assertEquals(bounds[i], b.func_149704_x() + " " + b.func_149706_B() + " " + b.func_149753_y() + " " + b.func_149693_C());
		}
	}
}
