/*
 * Tests explosion physics: blocks thrown as PhysicsEntity, how they land, hole depth, the
 * blacklist, warg explosions, particles and the /explosionphysics command. One game is started
 * with the physics factor 0.29 in its config file. Tests tune HandleExplosion's static fields
 * directly and restore most of them before returning, since run order is not fixed. thrown()
 * counts PhysicsEntity instances in the world's loaded entity list.
 */
package bribemex.physics;

import static org.junit.Assert.*;

import cpw.mods.fml.client.registry.RenderingRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lotr.common.LOTRBannerProtection;
import lotr.common.LOTRMod;
import lotr.common.entity.npc.LOTREntityWargBombardier;

import bribemex.GameTest;
import bribemex.command.CommandExplosionPhysics;
import bribemex.core.HooksPhysics;

import host.Example;

import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.Explosion;
import net.minecraft.world.WorldServer;

import org.junit.BeforeClass;
import org.junit.Test;

public class PhysicsTest extends GameTest {
	static WorldServer world;

	@BeforeClass
	public static void setUp() throws Exception {
		// 0.29 is read as the whole number 29; holeDepthBlacklistAndFactor checks this.
		start("explosionphysics {", "    D:\"Explosion Physics Factor\"=0.29", "}");
		world = Example.world;
	}

	static int thrown() {
		int n = 0;
		for (Object o : world.field_72996_f) if (o instanceof PhysicsEntity) n++;
		return n;
	}

	static boolean air(int x, int y, int z) {
		return world.func_147437_c(x, y, z);
	}

	@Test
	public void thrownBlocksLandElsewhere() throws Exception {
		// Set explicitly, because commandSetsTheWorldsSettings turns it off for a while.
		HandleExplosion.explosionPhysics = true;
		int before = thrown();
		Example.act("explode 0 64 0 4");
		assertTrue(thrown() > before);
		List<ChunkPosition> empty = new ArrayList<ChunkPosition>();
		// Records every air cell in the box before the thrown blocks come down.
		for (int x = -12; x <= 12; x++) for (int y = 56; y < 80; y++) for (int z = -12; z <= 12; z++) if (air(x, y, z)) empty.add(new ChunkPosition(x, y, z));
		Example.act("tick 100");
		// After 100 ticks every thrown block has landed or gone; some of the recorded air cells
		// must now be solid.
		assertEquals(0, thrown());
		int landed = 0;
		for (ChunkPosition p : empty) if (!air(p.field_151329_a, p.field_151327_b, p.field_151328_c)) landed++;
		assertTrue(landed > 0);
	}

	@Test
	public void landingRules() throws Exception {
		// x −12.49 lies in the same block as −12.5, so the block lands at −13,65,−13. The guarded
		// one falls onto the banner's ground at 12,−13.
		PhysicsEntity free = new PhysicsEntity(world, -12.49D, 70.9D, -12.5D, Blocks.field_150348_b, 0);
		PhysicsEntity guarded = new PhysicsEntity(world, 12.5D, 70.9D, -12.5D, Blocks.field_150348_b, 0);
		guarded.protectionFilter = LOTRBannerProtection.anyBanner();
		LOTRBannerProtection.banners.add(new int[] { 12, 65, -12 });
		// A drop chance of 1 makes the refused landing drop an item for certain. Both settings are
		// restored after the 40 ticks.
		HandleExplosion.fallingblockDropChance = 1F;
		HandleExplosion.fastMoveImpl = true;
		world.func_72838_d(free);
		world.func_72838_d(guarded);
		Example.act("tick");
		// The server copy starts where the spawn packet puts the client's copy.
		assertEquals(-12.5D, free.field_70165_t, 0D);
		Example.act("tick 40");
		HandleExplosion.fastMoveImpl = false;
		HandleExplosion.fallingblockDropChance = 0F;
		assertSame(Blocks.field_150348_b, world.func_147439_a(-13, 65, -13));
		// A banner's ground takes no block; it drops as an item instead.
		assertTrue(air(12, 65, -13));
		boolean dropped = false;
		for (Object o : world.field_72996_f) dropped |= o instanceof EntityItem;
		assertTrue(dropped);
	}

	@Test
	public void rendererDrawsThroughFakeWorld() throws Exception {
		PhysicsEntity fire = new PhysicsEntity(world, 0.5D, 90.5D, 0.5D, Blocks.field_150480_ab, 0);
		// Fire is drawn standing on something, wherever it flies.
		String out = printed(() -> RenderingRegistry.renderers.get(PhysicsEntity.class).func_76986_a(fire, 0D, 0D, 0D, 0F, 0F));
		assertTrue(out, out.contains("block tile.fire meta 0 at 0,90,0 on ground"));
	}

	@Test
	public void commandSetsTheWorldsSettings() throws Exception {
		String out = printed(() -> Example.act("/explosionphysics ExplosionPhysics false"));
		assertTrue(out.contains("ExplosionPhysics set to false"));
		int before = thrown();
		Example.act("explode 8 64 8 4");
		assertEquals(before, thrown());
		// Each pair must throw: an unknown name, a non-numeric factor and a non-boolean value.
		for (String[] bad : new String[][] { { "Nonsense", "1" }, { "SizeFactor", "abc" }, { "FastMoveImpl", "yes" } }) {
			try {
				new CommandExplosionPhysics().func_71515_b(Example.player, bad);
				fail(Arrays.toString(bad));
			} catch (WrongUsageException e) {
			}
		}
		// Saved at server stop; the config's values are back until the world is loaded again.
		Example.stop();
		assertTrue(HandleExplosion.explosionPhysics);
		// load applies the world's saved false; the flag is then set back to true for later tests.
		ExplosionPhysicsSettings.load();
		assertFalse(HandleExplosion.explosionPhysics);
		HandleExplosion.explosionPhysics = true;
	}

	@Test
	public void holeDepthBlacklistAndFactor() {
		assertEquals(29, HandleExplosion.explosionPhysicsFactor);
		// Factor 0.5 and size 4 leave blocks more than 1.5 + 1 below the centre.
		List<ChunkPosition> column = new ArrayList<ChunkPosition>();
		// Column y 58 to 64 at 3,3. The centre is 64.5 and the limit is 1.5 + 1 = 2.5 below it,
		// i.e. y 62, so 58 to 61 are removed.
		for (int y = 58; y <= 64; y++) column.add(new ChunkPosition(3, y, 3));
		HandleExplosion.holeDepthFactor = 0.5F;
		HandleExplosion.performHoleFactor(new Explosion(world, null, 0.5D, 64.5D, 0.5D, 4F), column, world);
		HandleExplosion.holeDepthFactor = 1F;
		assertEquals(Arrays.asList(new ChunkPosition(3, 62, 3), new ChunkPosition(3, 63, 3), new ChunkPosition(3, 64, 3)), column);

		assertTrue(HandleExplosion.isBlacklisted(Blocks.field_150335_W));
		assertTrue(HandleExplosion.isBlacklisted(Blocks.field_150466_ao));
		assertTrue(HandleExplosion.isBlacklisted(LOTRMod.orcBomb));
		assertFalse(HandleExplosion.isBlacklisted(Blocks.field_150348_b));
	}

	@Test
	public void wargDistanceAndForcedDamage() {
		HandleExplosion.maxWargPlayerDistance = 8;
		// The squared distance is set alongside the distance, 8 × 8. −1 afterwards disables the
		// check for later tests.
		HandleExplosion.maxWargPlayerDistanceSq = 64;
		LOTREntityWargBombardier warg = new LOTREntityWargBombardier(world);
		warg.func_70107_b(-8D, 65D, -8D);
		world.newExplosion(warg, -8D, 64.5D, -8D, 3F, false, true);
		assertFalse("no player near the warg", air(-8, 64, -8));
		warg.func_70107_b(2D, 65D, 2D);
		world.newExplosion(warg, 2D, 64.5D, 2D, 3F, false, true);
		assertTrue(air(2, 64, 2));
		HandleExplosion.maxWargPlayerDistance = -1;

		// This explosion does not break blocks unless forceBlockDamage is set; the same call then
		// clears −8,64,8.
		world.newExplosion(null, -8D, 64.5D, 8D, 3F, false, false);
		assertFalse(air(-8, 64, 8));
		HandleExplosion.forceBlockDamage = true;
		world.newExplosion(null, -8D, 64.5D, 8D, 3F, false, false);
		HandleExplosion.forceBlockDamage = false;
		assertTrue(air(-8, 64, 8));
	}

	@Test
	public void fireLandingAndParticles() {
		world.func_147449_b(0, 100, 0, Blocks.field_150355_j);
		// Water at 0,100,0 takes stone but not fire; fire can still land at 0,101,0 above it.
		assertFalse(HandleExplosion.canFallingPlaceHere(new PhysicsEntity(world, 0.5D, 100.5D, 0.5D, Blocks.field_150480_ab, 0), 0, 100, 0));
		assertTrue(HandleExplosion.canFallingPlaceHere(new PhysicsEntity(world, 0.5D, 100.5D, 0.5D, Blocks.field_150348_b, 0), 0, 100, 0));
		assertTrue(HandleExplosion.canFallingPlaceHere(new PhysicsEntity(world, 0.5D, 101.5D, 0.5D, Blocks.field_150480_ab, 0), 0, 101, 0));

		HandleExplosion.explosionPhysicsFactor = 70;
		HandleExplosion.particleFactor = 0F;
		// With particleFactor 0, the actual value is 100 − 70 = 30. A factor of 100 gives 0, so no
		// particles spawn until the actual value is set to 100.
		assertEquals(30, HandleExplosion.updateParticleFactorActual());
		HandleExplosion.explosionPhysicsFactor = 100;
		HandleExplosion.updateParticleFactorActual();
		assertFalse(HooksPhysics.canSpawnParticles());
		HandleExplosion.particleFactorActual = 100;
		assertTrue(HooksPhysics.canSpawnParticles());
	}
}
