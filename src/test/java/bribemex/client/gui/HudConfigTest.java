/*
 * Checks the unit count HUD element and its config in one game whose config file sets the colour
 * to "green". Methods run in name order: a_ hires three units that b_ then expects to see drawn.
 * positionColourAndIconRules depends on neither of them.
 */
package bribemex.client.gui;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import lotr.common.LOTRMod;

import bribemex.BribeMexAPI;
import bribemex.BribeMexConfig;
import bribemex.GameTest;
import bribemex.client.LOTRGuiElements;
import bribemex.client.healthbar.HealthBarConfig;

import host.Example;

import net.minecraftforge.common.config.Property;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * NAME_ASCENDING makes a_ run before b_. b_ has no hiring of its own.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HudConfigTest extends GameTest {
	@BeforeClass
	public static void setUp() throws Exception {
		start("hudelements {", "    S:\"Unitcounts Color\"=green", "}");
	}

	@Test
	public void a_hudCountsHiredUnits() throws Exception {
		// Before anything is hired, ticking and rendering draw nothing.
		assertEquals("", printed(() -> { Example.act("tick"); Example.act("render"); }));
		Example.act("hire 3");
		Example.act("tick");
		String out = printed(() -> Example.act("render"));
		// Right-aligned by default, 140 from the edge of the 427 wide screen, after the icon.
		assertTrue(out, out.contains("[screen] quad (285,0) (285,15) (308,15) (308,0) rgba 0,0,0,64"));
		assertTrue(out, out.contains("[screen] quad (287,13) (298,13) (298,2) (287,2) rgb #FFFFFF"));
		assertTrue(out, out.contains("[screen] text \"3\" at 300,4 color #80808080"));
	}

	@Test
	public void b_configScreenEditsApply() throws Exception {
		Example.act("config set Unitcounts Right false");
		String out = printed(() -> Example.act("render"));
		// With right-alignment off, the same 13 offset applies from 140, which gives 153.
		assertTrue(out, out.contains("[screen] text \"3\" at 153,4"));
		String file = new String(Files.readAllBytes(new File(home, "config/bribemex.cfg").toPath()));
		// The edit made on the config screen is also written back to the file.
		assertTrue(file.contains("B:\"Unitcounts Right\"=false"));
	}

	@Test
	public void positionColourAndIconRules() {
		// Results for value 10 and size 200: left as is gives 10, mirrored gives 190 (200 − 10),
		// and the fourth flag alone gives 210 (200 + 10). When both are set, mirroring wins with
		// 190.
		assertEquals(10, LOTRGuiElements.getPosition(10, 200, false, false));
		assertEquals(190, LOTRGuiElements.getPosition(10, 200, true, false));
		assertEquals(210, LOTRGuiElements.getPosition(10, 200, false, true));
		assertEquals(190, LOTRGuiElements.getPosition(10, 200, true, true));

		// "green" in the file is no colour, and there is none yet: every channel is 128.
		assertArrayEquals(new int[] { 128, 128, 128, 128 }, GuiUnitCountsOverlay.unitcountsColor);
		// Eight hex digits are read as red, green, blue and alpha in either letter case. Six
		// digits fall back to 128 for every channel.
		assertArrayEquals(new int[] { 10, 11, 12, 255 }, BribeMexAPI.parseHexColor("#0a0B0cFF", null, 128));
		assertArrayEquals(new int[] { 128, 128, 128, 128 }, BribeMexAPI.parseHexColor("#0A0B0C", null, 128));

		Property icon = BribeMexConfig.config.get("test", "icon", "lotr:item.commandSword:2", null);
		// A known item gives the item and its meta. An unknown item gives null with the passed
		// default meta, here 5.
		assertArrayEquals(new Object[] { LOTRMod.commandSword, 2 }, HealthBarConfig.parseIcon(icon, null, 0));
		icon.set("lotr:item.nothing:2");
		assertArrayEquals(new Object[] { null, 5 }, HealthBarConfig.parseIcon(icon, null, 5));
	}
}
