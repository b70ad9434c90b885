/*
 * Tests the client chunk provider that keeps chunks after the server unloads them and drops far
 * ones over time. Also covers its long-keyed hash map and set, and a render-side shortcut. both()
 * resets the provider's static tuning fields and runs each job twice, once for each map class,
 * chosen by BribeMex.hodgepodge when a provider is built. func_73148_d prints three counts; in
 * every case here they move as: chunks held, chunks kept after an unload, and chunks still loaded.
 */
package bribemex.farview;

import static bribemex.farview.METChunkProviderClient.*;
import static org.junit.Assert.*;

import bribemex.BribeMex;
import bribemex.GameTest;
import bribemex.client.worldrender.FastRenderChunkCache;
import bribemex.core.HooksRenderPerformance;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Blocks;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import org.junit.BeforeClass;
import org.junit.Test;

public class FarViewTest {
	@BeforeClass
	public static void start() throws Exception {
		GameTest.start();
	}

	/** Runs the job with METLongHashMap, then with FastUtilLongHashMap. */
	static void both(GameTest.Action job) throws Exception {
		// false gives METLongHashMap and true gives FastUtilLongHashMap, as provider() asserts.
		for (boolean hp : new boolean[] { false, true }) {
			BribeMex.hodgepodge = hp;
			farViewEnabled = true;
			keepLastWorld = false;
			distance = distanceTarget = 20; // above render distance 12 + 1
			chunkThreshold = 0;
			// Set with distance as its square (20 × 20), since the two are not derived from each
			// other here.
			distanceSq = 400;
			unloadsPerCycle = 200;
			cycleDelay = 631;
			// Clears the kept last world, so a job that sets keepLastWorld does not leak into the
			// next run.
			resetLastWorldData();
			job.run();
		}
	}

	static METChunkProviderClient provider() {
		METChunkProviderClient p = new METChunkProviderClient(Minecraft.func_71410_x().field_71441_e);
		assertSame(BribeMex.hodgepodge ? FastUtilLongHashMap.class : METLongHashMap.class, p.chunkMap.getClass());
		return p;
	}

	@Test
	public void loadedChunksAreProvided() throws Exception {
		both(() -> {
			METChunkProviderClient p = provider();
			Chunk c = p.func_73158_c(3, -2);
			assertSame(c, p.func_73154_d(3, -2));
			// Coordinates that were never loaded give the shared emptyChunk, not null.
			assertSame(p.emptyChunk, p.func_73154_d(-2, 3));
		});
	}

	@Test
	public void serverUnloadKeepsChunk() throws Exception {
		both(() -> {
			METChunkProviderClient p = provider();
			p.unloadChunk(9, 9); // ignored: nothing received yet
			Chunk c = p.func_73158_c(1, 1);
			p.func_73158_c(2, 1);
			p.unloadChunk(1, 1);
			assertSame(c, p.func_73154_d(1, 1));
			// Two chunks held: 1,1 kept after its unload and 2,1 still loaded.
			assertEquals("ChunkCache: 2, 1, 1", p.func_73148_d());
		});
	}

	@Test
	public void tickDropsFarChunks() throws Exception {
		both(() -> {
			unloadsPerCycle = 2;
			cycleDelay = 100;
			METChunkProviderClient p = provider();
			// x 16.5 is in chunk 1. Squared distances from 1,0: 13,-16 gives 144 + 256 = 400,
			// within distanceSq. 22,0 gives 441, 1,-30 gives 900 and -14,15 gives 450, all far.
			Minecraft.func_71410_x().field_71439_g.func_70107_b(16.5, 65, 0.5);
			// from the player's chunk 1,0: two near (13,-16 exactly 20 away), three far
			int[][] xz = { { 1, 0 }, { 13, -16 }, { 22, 0 }, { 1, -30 }, { -14, 15 } };
			for (int[] c : xz) p.func_73158_c(c[0], c[1]);
			for (int[] c : xz) p.unloadChunk(c[0], c[1]);
			// unloadsPerCycle 2 lets this pass drop two of the three far chunks.
			p.func_73156_b();
			assertEquals("ChunkCache: 3, 3, 0", p.func_73148_d());
			p.func_73156_b(); // within cycleDelay: no pass
			assertEquals("ChunkCache: 3, 3, 0", p.func_73148_d());
			Thread.sleep(150);
			p.func_73156_b();
			// After 150 ms, past cycleDelay 100, the last far chunk goes.
			assertEquals("ChunkCache: 2, 2, 0", p.func_73148_d());
			for (int i = 0; i < 5; i++) assertEquals(i > 1, p.func_73154_d(xz[i][0], xz[i][1]) == p.emptyChunk);
		});
	}

	@Test
	public void thresholdShrinksThenRestoresDistance() throws Exception {
		both(() -> {
			chunkThreshold = 1;
			distance = distanceTarget = 14;
			// 14 squared; when 14 drops to 13, chunk 14,0 at 196 falls outside 169.
			distanceSq = 196;
			METChunkProviderClient p = provider();
			Minecraft.func_71410_x().field_71439_g.func_70107_b(0.5, 65, 0.5);
			for (int x : new int[] { 0, 14 }) p.func_73158_c(x, 0);
			for (int x : new int[] { 0, 14 }) p.unloadChunk(x, 0);
			p.update(false); // two over the threshold: down to 13, which drops 14,0
			assertEquals(13, distance);
			assertEquals("ChunkCache: 1, 1, 0", p.func_73148_d());
			p.update(false); // one left, within the threshold: back to 14, and 0,0 stays
			assertEquals(14, distance);
			assertEquals("ChunkCache: 1, 1, 0", p.func_73148_d());
		});
	}

	@Test
	public void reloadTakesOverEntities() throws Exception {
		both(() -> {
			METChunkProviderClient p = provider();
			Object e = new Object();
			// An object put in entity list 2 of the chunk must still be there after an unload and
			// reload, because the same chunk is taken over rather than rebuilt.
			p.func_73158_c(0, 0).field_76645_j[2].add(e);
			p.unloadChunk(0, 0);
			assertTrue(p.func_73158_c(0, 0).field_76645_j[2].contains(e));
			assertEquals("ChunkCache: 1, 0, 1", p.func_73148_d());
		});
	}

	@Test
	public void keepLastWorldReusesMap() throws Exception {
		both(() -> {
			keepLastWorld = true;
			METChunkProviderClient p = provider();
			p.func_73158_c(0, 0);
			p.func_73158_c(5, -5);
			World w = new WorldClient(0);
			METChunkProviderClient q = new METChunkProviderClient(w);
			// With keepLastWorld, a provider for another world built with 0 reuses the old map,
			// and its chunks now point at the new world. A world built with 1 gets a fresh map.
			assertSame(p.chunkMap, q.chunkMap);
			assertEquals("ChunkCache: 2, 2, 0", q.func_73148_d());
			assertSame(w, q.func_73154_d(5, -5).field_76637_e);
			assertNotSame(p.chunkMap, new METChunkProviderClient(new WorldClient(1)).chunkMap);
		});
	}

	@Test
	public void farViewOffUnloadRemoves() throws Exception {
		both(() -> {
			farViewEnabled = false;
			METChunkProviderClient p = provider();
			Chunk c = p.func_73158_c(2, 3);
			p.unloadChunk(2, 3);
			assertSame(p.emptyChunk, p.func_73154_d(2, 3));
			// With far view off, the chunk is removed and its field_76636_d flag cleared.
			assertFalse(c.field_76636_d);
			assertEquals("ChunkCache: 0, 0, 0", p.func_73148_d());
		});
	}

	@Test
	public void renderSideFastPathAgrees() {
		World w = new World(false, 0);
		// The second block at 1,1,0 differs from stone. Sides at x 1 and 2 render and x 0 does
		// not, both through the world and through FastRenderChunkCache.
		w.func_147449_b(0, 1, 0, Blocks.field_150348_b);
		w.func_147449_b(1, 1, 0, Blocks.field_150335_W);
		FastRenderChunkCache cache = new FastRenderChunkCache(w, -1, 0, -1, 4, 2, 1, 1);
		for (int x = 0; x < 3; x++) {
			assertEquals(x > 0, HooksRenderPerformance.renderSide(w, x, 1, 0));
			assertEquals(x > 0, HooksRenderPerformance.renderSide(cache, x, 1, 0));
		}
	}

	@Test
	public void mapAndSetRules() {
		// 30 keys sharing a bucket in every table up to 4096, then 1000 spread ones
		long[] k = new long[1030];
		int n = 0;
		// Keeps keys whose hashes agree with the first key's hash in their low 12 bits, so all 30
		// share one bucket in every power-of-two table up to 4096.
		for (long c = -1L << 40; n < 30; c++) if (((METLongHashMap.hash(c) ^ METLongHashMap.hash(-1L << 40)) & 4095) == 0) k[n++] = c;
		// The remaining 1000 keys are chunk pairs with x from −20 to 19 and z from −12 to 13.
		for (; n < k.length; n++) k[n] = ChunkCoordIntPair.func_77272_a(n % 40 - 20, n / 40 - 12);
		METLongHashMap m = new METLongHashMap();
		METLongHashSet s = new METLongHashSet();
		for (int i = 0; i < k.length; i++) {
			// The set grows halfway through filling, so it has to rehash keys that are already
			// chained.
			if (i == 500) s.ensureCapacity(3000);
			m.func_76163_a(k[i], i);
			s.add(k[i]);
		}
		assertFalse(s.add(k[3]));
		// Putting an existing key again replaces its value, so k[3] now maps to −3.
		m.func_76163_a(k[3], -3);
		assertEquals(k.length, s.size());
		// Removing each even index returns its value. A second removal of k[0] gives null, leaving
		// 515.
		for (int i = 0; i < k.length; i += 2) assertEquals(i, m.func_76159_d(k[i]));
		assertNull(m.func_76159_d(k[0]));
		assertEquals(k.length / 2, m.func_76162_a());
		for (int i = 0; i < k.length; i++) assertEquals(i % 2 == 0 ? null : i == 3 ? -3 : i, m.func_76164_a(k[i]));
		// removing the node the walk stands on must not cut the walk short
		int seen = 0;
		for (METLongHashSet.KeyNode h : s.hashArray)
			for (METLongHashSet.KeyNode x = h; x != null; x = x.nextEntry, seen++) assertSame(x, s.removeKey(x.key));
		assertEquals(k.length, seen);
		assertEquals(0, s.size());
		assertFalse(s.contains(k[1]));
	}
}
