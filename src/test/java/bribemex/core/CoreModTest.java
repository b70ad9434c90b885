/*
 * Tests ClassTransformer's bytecode patches. The game is launched in its own class loader via
 * Example.launch so the transformer applies there, and state inside that loader is read by
 * reflection. Patched classes are turned into ASM text with TraceClassVisitor and matched against
 * expected instruction runs. Before each test, the explosion flag and the side are reset and
 * ClassTransformer.setup runs again, because routing depends on both; tests that change either
 * call setup again.
 */
package bribemex.core;

import static org.junit.Assert.*;

import cpw.mods.fml.relauncher.FMLLaunchHandler;
import cpw.mods.fml.relauncher.Side;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.util.TraceClassVisitor;

import bribemex.ASMConfig;
import bribemex.BribeMex;
import bribemex.GameTest;
import host.Example;
import lotr.common.entity.projectile.LOTREntityProjectileBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class CoreModTest {
	/**
	 * E, N, F and W are the patch targets; T is the transformer itself, read inside the launched
	 * loader.
	 */
	static final String E = "net.minecraft.world.Explosion", N = "net.minecraft.client.network.NetHandlerPlayClient",
			F = "net.minecraft.block.BlockFalling", W = "net.minecraft.world.WorldServer", T = "bribemex.core.ClassTransformer";
	/**
	 * Classes loaded from this loader are separate copies of the ones this test class links
	 * against.
	 */
	static ClassLoader game;

	@BeforeClass
	public static void launch() throws Exception {
		// A Turkish default locale, whose case mapping of i differs from English, is set before
		// launch. coreModStartsAsFMLStartsIt then expects English to be back in force.
		Locale.setDefault(new Locale("tr"));
		game = Example.launch(Files.createTempDirectory("bribemex").toFile());
		act("start");
	}

	@Before
	public void setup() {
		ASMConfig.explosionPhysics = true;
		FMLLaunchHandler.side = Side.CLIENT;
		ClassTransformer.setup();
	}

	static Object act(String a) throws Exception {
		Class<?> c = game.loadClass("host.Example");
		// Reflection is needed because host.Example in the game loader is not the class imported
		// here. "start" calls start; any other string is passed to act.
		return a.equals("start") ? c.getMethod(a).invoke(null) : c.getMethod("act", String.class).invoke(null, a);
	}

	static Object get(String c, String f) throws Exception {
		return game.loadClass(c).getField(f).get(null);
	}

	// The patched class as text, without line numbers.
	static String patched(String n) throws Exception {
		StringWriter w = new StringWriter();
		// Both names are n, and the bytes come from ClassReader's public buffer. SKIP_DEBUG drops
		// line numbers and local names, so the text matches across builds.
		new ClassReader(new ClassTransformer().transform(n, n, new ClassReader(n).b)).accept(new TraceClassVisitor(new PrintWriter(w)), ClassReader.SKIP_DEBUG);
		return w.toString();
	}

	@Test
	public void coreModStartsAsFMLStartsIt() throws Exception {
		assertEquals("false false true", get(T, "obf") + " " + get(T, "optifine") + " " + get(T, "lotrCore"));
		assertEquals("en", Locale.getDefault().getLanguage());
	}

	@Test
	public void explosionCountsNonAirBlocks() throws Exception {
		String s = patched(E);
		assertTrue(s.contains("INVOKESTATIC bribemex/core/HooksPhysics.incrementBlock"));
		// canSpawnParticles joins the particles flag's test, jumping to the same label.
		assertTrue(Pattern.compile("ILOAD 1\n    IFEQ (L\\d+)\n    INVOKESTATIC bribemex/core/HooksPhysics.canSpawnParticles \\(\\)Z\n    IFEQ \\1\n").matcher(s).find());
		// Every non-air block hit is solid here, so each is thrown.
		String out = GameTest.printed(() -> act("explode 0 64 0 4"));
		// Takes the number printed after "air: ".
		int thrown = Integer.parseInt(out.replaceAll("(?s).*air: (\\d+).*", "$1"));
		assertTrue(thrown > 0);
		// Read from HooksPhysics inside the game loader, where the patched Explosion incremented
		// it.
		assertEquals(thrown, get("bribemex.core.HooksPhysics", "nonAirBlocks"));
	}

	@Test
	public void newExplosionReturnsRightAfterDoExplosionB() throws Exception {
		// After doExplosionB(true), local 11 is loaded and returned at once, with no code in
		// between.
		assertTrue(patched(W).contains("Explosion.doExplosionB (Z)V\n    ALOAD 11\n    ARETURN\n"));
	}

	@Test
	public void fallingBlocksBecomePhysicsEntities() throws Exception {
		for (String n : new String[] { F, N }) {
			// Both the falling-block class and the client network handler must build PhysicsEntity
			// and no longer reference EntityFallingBlock.
			String s = patched(n);
			assertTrue(n, s.contains("NEW bribemex/physics/PhysicsEntity") && s.contains("INVOKESPECIAL bribemex/physics/PhysicsEntity.<init>") && !s.contains("EntityFallingBlock"));
		}
		// Sand placed at height 80 falls, and the newest entity in the loaded list is checked.
		act("place sand 0 0 80 0 0");
		Object w = get("host.Example", "world");
		List<?> e = (List<?>) w.getClass().getField("field_72996_f").get(w);
		assertEquals("bribemex.physics.PhysicsEntity", e.get(e.size() - 1).getClass().getName());
	}

	@Test
	public void routesTheFourClassesOnlyWhenTheFlagIsOn() throws Exception {
		byte[] b = new ClassReader(E).b;
		ClassTransformer t = new ClassTransformer();
		// Routed by the transformed name, as in an obfuscated game.
		assertSame(b, t.transform(E, "net.minecraft.world.World", b));
		// A server has no NetHandlerPlayClient.
		FMLLaunchHandler.side = Side.SERVER;
		ClassTransformer.setup();
		// With the server side, every class except N is changed. n != N compares the same constant
		// strings by reference.
		for (String n : new String[] { E, N, F, W }) assertEquals(n, n != N, t.transform("agw", n, b) != b);
		ASMConfig.explosionPhysics = false;
		ClassTransformer.setup();
		// With the flag off, every class comes back as the same array.
		for (String n : new String[] { E, N, F, W }) assertSame(n, b, t.transform(n, n, b));
	}

	@Test
	public void piercingHitsAreKeptPerSide() {
		BribeMex.lotr_2 = true;
		World server = new World(false, 0);
		LOTREntityProjectileBase bolt = new LOTREntityProjectileBase(server);
		EntityLivingBase target = new EntityLivingBase(server);
		HooksProjectile.addToBlackList(bolt, target);
		assertFalse(HooksProjectile.allowProjectileTarget(target, bolt));
		// A client projectile's reset leaves the server's hits in place.
		HooksProjectile.resetBlacklist(new LOTREntityProjectileBase(new World(true, 0)));
		assertFalse(HooksProjectile.allowProjectileTarget(target, bolt));
	}
}
