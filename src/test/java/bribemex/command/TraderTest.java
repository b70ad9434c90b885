/*
 * Drives the /travellingtrader command through Example.act and reads the chat lines it prints. It
 * covers adding, removing and listing traders in a biome's travellingTraders list, including
 * additions that must survive a server stop. It also covers error messages and tab completion. The
 * game is started once for the class.
 */
package bribemex.command;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import bribemex.BribeMex;
import bribemex.GameTest;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import host.Example;
import lotr.common.entity.npc.LOTREntityNPC;
import lotr.common.entity.npc.LOTREntityScrapTrader;
import lotr.common.world.biome.LOTRBiome;
import net.minecraft.command.ICommand;
import net.minecraft.entity.EntityList;

public class TraderTest {
	static final String USAGE = "[chat] \u00a7cUsage: /travellingtrader <add/remove/list> <biome> <name>";

	@BeforeClass
	public static void start() throws Exception {
		GameTest.start();
		// A registered entity that is no trader.
		EntityList.func_75618_a(LOTREntityNPC.class, "lotr.NPC", 999);
	}

	static String run(String args) throws Exception {
		// Adds the command prefix and trims the printed output, so results can be compared
		// exactly.
		return GameTest.printed(() -> Example.act("/travellingtrader " + args)).trim();
	}

	@Test
	public void addRemoveListAndKeepOverRestart() throws Exception {
		// Shire starts with only the scrap trader.
		assertTrue(run("list Shire").endsWith("\u00a7elotr.ScrapTrader"));
		assertTrue(run("add Shire lotr.DwarfMerchant").startsWith("[chat] \u00a7aAdded \u00a7alotr.DwarfMerchant"));
		// Adding the same trader a second time is refused rather than doubled.
		assertTrue(run("add Shire lotr.DwarfMerchant").startsWith("[chat] \u00a7clotr.DwarfMerchant \u00a7calready"));
		// The server is stopped and Shire's list is reset to its starting contents. The mod's
		// server start then has to restore DwarfMerchant from what it saved.
		Example.stop();
		// The biome's list as LOTR starts it, then the mod's server start.
		LOTRBiome.shire.travellingTraders.clear();
		LOTRBiome.shire.travellingTraders.add(LOTREntityScrapTrader.class);
		new BribeMex().serverStarting(new FMLServerStartingEvent(Example.server));
		assertTrue(run("list Shire").contains("\u00a7elotr.DwarfMerchant"));
		assertTrue(run("remove Shire lotr.DwarfMerchant").startsWith("[chat] \u00a77Removed"));
		assertFalse(run("list Shire").contains("DwarfMerchant"));
	}

	@Test
	public void errorsAndCompletion() throws Exception {
		// Unknown biomes and non-trader names are reported with a "Usage:" prefix, but without the
		// usage text.
		assertEquals("[chat] \u00a7cUsage: There is no biome called Mordor", run("list Mordor"));
		assertEquals("[chat] \u00a7cUsage: lotr.Orc is no travelling trader", run("add Shire lotr.Orc"));
		assertEquals("[chat] \u00a7cUsage: lotr.NPC is no travelling trader", run("list Shire lotr.NPC"));
		// Removing a trader from a biome that does not list it reports that it is absent.
		assertTrue(run("remove Gondor lotr.ScrapTrader").startsWith("[chat] \u00a7clotr.ScrapTrader \u00a7cdoes"));
		for (String args : new String[] {"list", "add Shire", "remove Shire", "sell Shire"}) assertEquals(args, USAGE, run(args));

		ICommand cmd = Example.server.func_71187_D().func_71555_a().get("travellingtrader");
		// The first argument completes subcommands. The biome argument matches without regard to
		// case ("misty" gives MistyMountains), the third argument lists trader names by prefix,
		// and a fourth argument gets null.
		assertEquals(Arrays.asList("remove"), cmd.func_71516_a(Example.player, new String[] {"r"}));
		assertEquals(Arrays.asList("MistyMountains"), cmd.func_71516_a(Example.player, new String[] {"add", "misty"}));
		List traders = cmd.func_71516_a(Example.player, new String[] {"add", "Shire", "lotr."});
		Collections.sort(traders);
		assertEquals(Arrays.asList("lotr.DwarfMerchant", "lotr.ScrapTrader"), traders);
		assertNull(cmd.func_71516_a(Example.player, new String[] {"add", "Shire", "lotr.ScrapTrader", ""}));
	}
}
