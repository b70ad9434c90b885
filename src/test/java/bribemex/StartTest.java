package bribemex;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import bribemex.client.gui.GuiUnitCountsOverlay;
import bribemex.physics.HandleExplosion;

import host.Example;

import org.junit.Test;

public class StartTest extends GameTest {
	@Test
	public void lifecycleAppliesTheConfigFile() throws Exception {
		String out = printed(() -> start("explosionphysics {", "    I:\"Max Physics Per Explosion\"=123", "}", "hudelements {", "    B:\"Unitcounts Right\"=false", "}"));
		assertTrue(out.contains("preloading done"));
		assertTrue(BribeMex.lotr_2);
		// A common setting and a client one, each in force where it is read.
		assertEquals(123F, HandleExplosion.maxPhysicsPerExplosion, 0F);
		assertFalse(GuiUnitCountsOverlay.unitcountsRight);
		// The file is completed with every other setting and saved.
		assertTrue(new String(Files.readAllBytes(new File(home, "config/bribemex.cfg").toPath())).contains("I:\"Unitcounts X\"=140"));
		assertNotNull(Example.server.func_71187_D().func_71555_a().get("explosionphysics"));
	}
}
