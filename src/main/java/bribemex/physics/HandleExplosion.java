/*
 * Reacts to Forge explosion events. At start it rescales the explosion's size field. At detonation
 * it may trim the affected block list, sends explosion packets to nearby players, and turns a
 * random share of solid and fire blocks into launched PhysicsEntity instances. Static fields hold
 * the tuning values both handlers read, plus a cached percentage that throttles sounds as
 * PhysicsEntity numbers grow. The Start handler resets HooksPhysics.nonAirBlocks, which the
 * Detonate handler later reads as the divisor for the per-explosion cap, so Start must precede
 * Detonate for the same explosion.
 */
package bribemex.physics;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.List;
import java.util.Random;

import lotr.common.LOTRBannerProtection;
import lotr.common.LOTRConfig;
import lotr.common.LOTRMod;
import lotr.common.entity.npc.LOTREntityNPC;
import lotr.common.entity.npc.LOTREntityWargBombardier;

import bribemex.BribeMex;
import bribemex.BribeMexConfig;
import bribemex.core.HooksPhysics;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockLiquid;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityMinecartTNT;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.network.play.server.S27PacketExplosion;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

public class HandleExplosion
{

	public HandleExplosion()
	{
		// Each constructed instance registers itself, so two instances would handle every
		// explosion twice.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * A true result keeps a block from being thrown in onExplosionDetonate. The LOTR blocks are
	 * checked only when BribeMex.lotr_2 is set, and any BlockDoor subclass matches.
	 */
	public static boolean isBlacklisted(final Block b)
	{
		if (b == Blocks.field_150335_W) return true; // TNT

		if (BribeMex.lotr_2)
		{
			if (b == LOTRMod.orcBomb || b == LOTRMod.rhunFireJar || b == LOTRMod.termiteMound) return true;
		}

		if (b instanceof BlockDoor) return true;

		return false;
	}

	/**
	 * Returns false when banner protection is on and the entity's stored filter protects the
	 * target. A falling BlockFire also refuses a BlockLiquid target. Otherwise it returns true.
	 */
	public static boolean canFallingPlaceHere(final PhysicsEntity fb, final int x, final int y, final int z)
	{
		if (BribeMex.lotr_2)
		{
			if (LOTRConfig.allowBannerProtection && fb.protectionFilter != null)
			{
				final LOTRBannerProtection.IFilter protectionFilter = (LOTRBannerProtection.IFilter) fb.protectionFilter;
				if (LOTRBannerProtection.isProtected(fb.field_70170_p, x, y, z, protectionFilter, false)) return false;
			}
		}

		if (fb.func_145805_f() instanceof BlockFire) { return !(fb.field_70170_p.func_147439_a(x, y, z) instanceof BlockLiquid); }

		return true;
	}

	public static boolean explosionPhysics = true;
	public static int explosionPhysicsFactor = 100;
	public static float maxPhysicsPerExplosion = 900F;
	public static float fallingblockDropChance = 0F;
	public static float explosionSizeFactor = 1F;
	public static float holeDepthFactor = 1F;
	public static boolean decreaseBigExplosions = false;
	public static boolean forceBlockDamage = false;

	public static double maxWargPlayerDistance = -1;
	/**
	 * Computed once when the class loads, so with the default -1 it holds 1. Assigning
	 * maxWargPlayerDistance alone leaves it unchanged.
	 */
	public static double maxWargPlayerDistanceSq = maxWargPlayerDistance * maxWargPlayerDistance;

	public static float particleFactor = 0.1F;
	/**
	 * explosionPhysicsFactor and particleFactor are declared above, so they are already set when
	 * this initializer runs.
	 */
	public static int particleFactorActual = updateParticleFactorActual();

	public static boolean fastMoveImpl = false;

	/**
	 * Stores the result and returns it. With factor 100 and particleFactor 0.1 it gives max(0, 10)
	 * = 10. With factor 80 and particleFactor 0 it gives 20.
	 */
	public static int updateParticleFactorActual()
	{
		return particleFactorActual = Math.max(100 - explosionPhysicsFactor, (int) (particleFactor * 100F));
	}

	public static final Random rand = new Random();

	/**
	 * Time in milliseconds after which canPlaySound recounts the entities.
	 */
	private static long nextFBCount;
	private static int cachedSoundPercent;

	private static int thrownCount;

	public static final double ONE_DIV_32 = 1D / 32D;
	public static final double HALF_ONE_DIV_32 = ONE_DIV_32 / 2D;

	public static final double ONE_DIV_8000 = 1D / 8000D;
	public static final double HALF_ONE_DIV_8000 = ONE_DIV_8000 / 2D;

	/**
	 * Counts only entities whose exact class is PhysicsEntity, so subclasses are not counted. The
	 * percentage is 100 * (100 / count): 50 entities give 200 and 400 give 25. With zero entities
	 * the float division is Infinity, and the int cast yields Integer.MAX_VALUE.
	 */
	public static void updateFBCount(final World world)
	{
		nextFBCount = 250 + System.currentTimeMillis();

		int countFB = 0;
		for (final Object o : world.field_72996_f)
		{
			if (o.getClass() == PhysicsEntity.class) countFB++;
		}

		cachedSoundPercent = (int) (100F * (100F / countFB));
	}

	/**
	 * Recounts at most every 250 ms. At or above 100 a sound always plays. Otherwise it plays with
	 * chance percent/100, so 25 plays roughly one time in four.
	 */
	public static boolean canPlaySound(final World world)
	{
		if (nextFBCount < System.currentTimeMillis()) updateFBCount(world);

		if (cachedSoundPercent >= 100) return true;
		if (world.field_73012_v.nextInt(100) >= cachedSoundPercent) return false;

		return true;
	}

	@SubscribeEvent
	public void onExplosionStart(final ExplosionEvent.Start event)
	{
		// Reset here so the count read in onExplosionDetonate starts from zero for this explosion.
		HooksPhysics.nonAirBlocks = 0;

		final Explosion explosion = event.explosion;
		// A size of 6 becomes 4.8 before explosionSizeFactor is applied. A size of exactly 4 is
		// untouched.
		if (decreaseBigExplosions && explosion.field_77280_f > 4F)
		{
			explosion.field_77280_f = explosion.field_77280_f * 0.8F;
		}

		explosion.field_77280_f = explosion.field_77280_f * explosionSizeFactor;
	}

	/**
	 * Removing a position spares that block from the explosion. Blocks above the centre have a
	 * negative distance and are always kept. With factor 0.5 and size 4, percentSize is 1.5. A
	 * block 3 below drops to 2, or to 1 if the random horizontal band hits. At 2 it is removed, at
	 * 1 it is kept.
	 */
	public static void performHoleFactor(final Explosion explosion, final List<ChunkPosition> blocks, final World world)
	{
		if (!(explosion.field_77280_f > 2F || holeDepthFactor < 0.2F)) return;

		final float explosionSize = explosion.field_77280_f;
		final double x = explosion.field_77284_b;
		final double y = explosion.field_77285_c;
		final double z = explosion.field_77282_d;
		final Random random = world.field_73012_v;

		final float percentSize = holeDepthFactor * (explosionSize * 0.25F) + 1;
		blocks.removeIf(pos ->
		{
			double distance = y - pos.field_151327_b;

			if (explosionSize > 3F)
			{
				distance -= 1;
				if (Math.abs(z - pos.field_151328_c) + random.nextInt(3) < percentSize || Math.abs(x - pos.field_151329_a) + random.nextInt(3) < percentSize)
				{
					distance -= 1;
				}
			}

			if (percentSize < distance) return true;
			return false;
		});
	}

	/**
	 * True only for a warg bombardier exploder when the distance limit is positive and no player
	 * is within it. Squared distances are compared. A null exploder gives false.
	 */
	public boolean abortBlockDestruction(final Entity exploder)
	{
		if (maxWargPlayerDistance > 0 && exploder instanceof LOTREntityWargBombardier)
		{
			final List<EntityPlayer> players = exploder.field_70170_p.field_73010_i;
			for (final EntityPlayer player : players)
			{
				if (player.func_70068_e(exploder) <= maxWargPlayerDistanceSq) return false;
			}
			return true;
		}
		return false;
	}

	public void sendExplosionPacket(final Explosion explosion, final World world, final List<ChunkPosition> blocks)
	{
		// This is the explosion's own list, so clearing it empties the blocks for everything that
		// follows.
		if (!explosion.field_82755_b) blocks.clear();

		// At this point thrown blocks are not yet removed, so this only drops positions already
		// holding field_150350_a.
		if (particleFactorActual <= 0) blocks.removeIf(pos ->
		{
			if (world.func_147439_a(pos.field_151329_a, pos.field_151327_b, pos.field_151328_c) == Blocks.field_150350_a) return true;
			return false;
		});

		final List<EntityPlayerMP> players = world.field_73010_i;
		final double explosionX = explosion.field_77284_b;
		final double explosionY = explosion.field_77285_c;
		final double explosionZ = explosion.field_77282_d;
		final float explosionSize = explosion.field_77280_f;

		for (final EntityPlayerMP player : players)
		{
			// 64 * 64 squared means players within 64 blocks of the centre.
			if (player.func_70092_e(explosionX, explosionY, explosionZ) < 64D * 64D)
			{
				player.field_71135_a.func_147359_a(new S27PacketExplosion(explosionX, explosionY, explosionZ, explosionSize, blocks, (Vec3) explosion.func_77277_b().get(player)));
			}
		}
	}

	/**
	 * LOWEST priority makes this run after higher-priority handlers have edited the list.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void onExplosionDetonate(final ExplosionEvent.Detonate event)
	{
		final Explosion explosion = event.explosion;
		final World world = event.world;
		final List<ChunkPosition> blocks = explosion.field_77281_g;

		if (forceBlockDamage)
		{
			// forceBlockDamage sets the flag for any non-empty list and skips the warg check
			// entirely.
			if (!blocks.isEmpty()) explosion.field_82755_b = true;
		}
		else if (abortBlockDestruction(explosion.field_77283_e))
		{
			blocks.clear();
			explosion.field_82755_b = false;
		}

		// Even with nothing to destroy, clients still receive the packet.
		if (!explosion.field_82755_b || blocks.isEmpty())
		{
			sendExplosionPacket(explosion, world, blocks);
			return;
		}

		if (holeDepthFactor < 1F) performHoleFactor(explosion, blocks, world);

		sendExplosionPacket(explosion, world, blocks);

		if (!explosionPhysics) return;

		// Used only for the debug log line.
		thrownCount = 0;
		final int all = blocks.size();
		final int filtered = HooksPhysics.nonAirBlocks;

		// With a cap of 900 and 3000 counted blocks, percentMax is 30 and percent is min(30,
		// factor). With a count of zero the division is Infinity, which casts to
		// Integer.MAX_VALUE, so the factor alone applies.
		final int percentMax = (int) (100F * (maxPhysicsPerExplosion / filtered));
		final int percent = Math.min(percentMax, explosionPhysicsFactor);
		final Random rand = world.field_73012_v;

		final Object filter = getProtectionFilter(explosion);

		// Returning true removes a position that became an entity. Returning false leaves it in
		// the explosion's list for normal handling.
		blocks.removeIf(pos ->
		{
			final int x = pos.field_151329_a, y = pos.field_151327_b, z = pos.field_151328_c;
			Block block = world.func_147439_a(x, y, z);

			if (!block.func_149688_o().func_76220_a() && !(block instanceof BlockFire)) return false; // only solid blocks and fire are thrown
			// hasTileEntity is queried only for metadata 0.
			if (isBlacklisted(block) || block.hasTileEntity(0)) return false;

			// At 100 or more, every eligible block is thrown.
			if (percent < 100 && rand.nextInt(100) >= percent) return false;

			thrownCount++;
			// Metadata must be read before the next line replaces the block.
			final int metadata = world.func_72805_g(x, y, z);
			world.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 1);

			// field_150349_c is launched as field_150346_d, and with LOTR mudGrass is launched as
			// mud.
			if (block == Blocks.field_150349_c)
			{
				block = Blocks.field_150346_d;
			}
			else if (BribeMex.lotr_2)
			{
				if (block == LOTRMod.mudGrass) block = LOTRMod.mud;
			}

			// Spawned at the block's horizontal centre and 0.90625 above its base.
			final PhysicsEntity physicsEntity = new PhysicsEntity(world, x + 0.5D, y + 0.90625D, z + 0.5D, block, metadata);

			double diffX = x - explosion.field_77284_b;
			// The vertical offset is squashed by 0.2 and biased up by 0.3. A block one step east
			// at centre height gives a length of about 1.044 and velocity x of about 0.383. Its
			// velocity y is about 0.787 after the added 0.5.
			double diffY = (y - explosion.field_77285_c) * 0.2D + 0.3D;
			double diffZ = z - explosion.field_77282_d;

			double length = Math.sqrt(diffX * diffX + diffY * diffY + diffZ * diffZ);
			diffX /= length;
			diffY /= length;
			diffZ /= length;

			physicsEntity.field_145813_c = false;
			physicsEntity.field_145812_b = 1;
			physicsEntity.func_145806_a(true);
			physicsEntity.setHurtAmountAndMax(2F, 10);
			physicsEntity.field_70159_w = diffX * 0.4D;
			physicsEntity.field_70181_x = diffY + 0.5D;
			physicsEntity.field_70179_y = diffZ * 0.4D;

			// The stored filter is later checked by canFallingPlaceHere.
			if (filter != null && BribeMex.lotr_2 && LOTRConfig.allowBannerProtection)
			{
				physicsEntity.protectionFilter = filter;
			}

			physicsEntity.explosionSize = explosion.field_77280_f;

			world.func_72838_d(physicsEntity);
			return true;
		});

		// Logs list size, counted non-air blocks, thrown count and the applied percent.
		if (BribeMexConfig.debug > 0) FMLLog.getLogger().info("Blocks: " + all + " / " + filtered + " / " + thrownCount + " / Perc " + percent);
	}

	/**
	 * Returns null when the exploder is null, LOTR is absent or banner protection is off. TNT
	 * whose func_94083_c is an NPC gets anyBanner instead of a TNT-specific filter.
	 */
	public static Object getProtectionFilter(final Explosion explosion)
	{
		Object filter = null;
		final Entity exploder = explosion.field_77283_e;

		if (exploder != null && BribeMex.lotr_2 && LOTRConfig.allowBannerProtection)
		{
			if (exploder instanceof LOTREntityNPC)
			{
				filter = LOTRBannerProtection.anyBanner();
			}
			else if (exploder instanceof EntityMob)
			{
				filter = LOTRBannerProtection.anyBanner();
			}
			else if (exploder instanceof EntityThrowable)
			{
				filter = LOTRBannerProtection.forThrown((EntityThrowable) exploder);
			}
			else if (exploder instanceof EntityTNTPrimed)
			{
				final EntityTNTPrimed tnt = (EntityTNTPrimed) exploder;
				if (tnt.func_94083_c() instanceof LOTREntityNPC)
				{
					filter = LOTRBannerProtection.anyBanner();
				}
				else
				{
					filter = LOTRBannerProtection.forTNT(tnt);
				}
			}
			else if (exploder instanceof EntityMinecartTNT)
			{
				filter = LOTRBannerProtection.forTNTMinecart((EntityMinecartTNT) exploder);
			}
			else
			{
				filter = LOTRBannerProtection.anyBanner();
			}
		}
		return filter;
	}

	/**
	 * Floors to a multiple of 1/32: 0.1 gives 0.09375 and -0.1 gives -0.125.
	 */
	public static double scale1Div32(final double val)
	{
		return MathHelper.func_76128_c(val * 32D) / 32D;
	}

	/**
	 * Clamps to ±3.9, then truncates toward zero in steps of 1/8000: 0.00013 becomes 0.000125, and
	 * 5 becomes 3.9.
	 */
	public static double scale1Div8000(double val)
	{
		val = MathHelper.func_151237_a(val, -3.9D, 3.9D);

		final int scaled = (int) (val * 8000D);
		return scaled / 8000D;
	}
}
