/*
 * Holds the explosion physics settings in three places: static fields read from the mod's config
 * by loadConfig, the live values in HandleExplosion that setFromDefaults copies those fields into,
 * and a per-world NBT file in the save root that load reads over the live values and save writes
 * back from them. Each path that changes the live values also recomputes the two derived values in
 * HandleExplosion, the actual particle factor and the squared warg distance. save writes only when
 * needsSave is set, and on a non-dedicated server it then resets the live values to the config
 * ones.
 */
package bribemex.physics;

import cpw.mods.fml.common.FMLLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import bribemex.BribeMexConfig;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.config.Configuration;

public class ExplosionPhysicsSettings {

	/**
	 * save writes the file only while this is true, and clears it before writing, so a write that
	 * throws is not tried again on a later call.
	 */
	public static boolean needsSave = false;
	/**
	 * File name of the per-world settings, resolved against the current save root directory and
	 * also used in the error log lines.
	 */
	public static final String name = "ExplosionPhysics.dat";

	private static File getExplosionPhysicsDat() {
		return new File(DimensionManager.getCurrentSaveRootDirectory(), name);
	}

	public static void load() {
		File f = getExplosionPhysicsDat();
		// With no file, the live values stay as they are and the derived values are not
		// recomputed.
		if(!f.exists()){
			return;
		}
		NBTTagCompound nbt;
		// try-with-resources closes the input stream whether or not reading the compressed NBT
		// fails; on failure nothing is applied.
		try (FileInputStream fis = new FileInputStream(f)) {
			nbt = CompressedStreamTools.func_74796_a(fis);
		} catch (IOException e) {
			FMLLog.severe("Error loading " + name);
			e.printStackTrace();
			return;
		}

		// Each key is applied only if it is present with tag type 99, which matches any numeric
		// tag, so a file that lacks a key keeps that setting's current live value.
		if (nbt.func_150297_b("ExplosionPhysics", 99)) {
			HandleExplosion.explosionPhysics = nbt.func_74767_n("ExplosionPhysics");
		}
		if (nbt.func_150297_b("ExplosionPhysicsFactor", 99)) {
			HandleExplosion.explosionPhysicsFactor = nbt.func_74762_e("ExplosionPhysicsFactor");
		}
		if (nbt.func_150297_b("MaxPhysicsPerExplosion", 99)) {
			HandleExplosion.maxPhysicsPerExplosion = nbt.func_74762_e("MaxPhysicsPerExplosion");
		}
		if (nbt.func_150297_b("PhysicsDropChance", 99)) {
			HandleExplosion.fallingblockDropChance = nbt.func_74760_g("PhysicsDropChance");
		}
		if (nbt.func_150297_b("SizeFactor", 99)) {
			HandleExplosion.explosionSizeFactor = nbt.func_74760_g("SizeFactor");
		}
		if (nbt.func_150297_b("HoleDepthFactor", 99)) {
			HandleExplosion.holeDepthFactor = nbt.func_74760_g("HoleDepthFactor");
		}
		if (nbt.func_150297_b("DecreaseBigExplosions", 99)) {
			HandleExplosion.decreaseBigExplosions = nbt.func_74767_n("DecreaseBigExplosions");
		}
		if (nbt.func_150297_b("ForceBlockDamage", 99)) {
			HandleExplosion.forceBlockDamage = nbt.func_74767_n("ForceBlockDamage");
		}
		if (nbt.func_150297_b("MaxWargPlayerDistance", 99)) {
			HandleExplosion.maxWargPlayerDistance = nbt.func_74769_h("MaxWargPlayerDistance");
		}
		if (nbt.func_150297_b("ParticleFactor", 99)) {
			HandleExplosion.particleFactor = nbt.func_74760_g("ParticleFactor");
		}
		if (nbt.func_150297_b("FastMoveImpl", 99)) {
			HandleExplosion.fastMoveImpl = nbt.func_74767_n("FastMoveImpl");
		}

		// The derived values must follow the loaded ones; for example, a distance of 16 makes the
		// squared distance 256.
		HandleExplosion.updateParticleFactorActual();
		HandleExplosion.maxWargPlayerDistanceSq = HandleExplosion.maxWargPlayerDistance * HandleExplosion.maxWargPlayerDistance;
	}

	public static void save() {
		if (needsSave) {
			needsSave = false;
			NBTTagCompound nbt = new NBTTagCompound();

			nbt.func_74757_a("ExplosionPhysics", HandleExplosion.explosionPhysics);
			nbt.func_74768_a("ExplosionPhysicsFactor", HandleExplosion.explosionPhysicsFactor);
			// The float maximum is truncated to an int for the file, so 800.9 is stored as 800.
			nbt.func_74768_a("MaxPhysicsPerExplosion", (int) HandleExplosion.maxPhysicsPerExplosion);
			nbt.func_74776_a("PhysicsDropChance", HandleExplosion.fallingblockDropChance);
			nbt.func_74776_a("SizeFactor", HandleExplosion.explosionSizeFactor);
			nbt.func_74776_a("HoleDepthFactor", HandleExplosion.holeDepthFactor);
			nbt.func_74757_a("DecreaseBigExplosions", HandleExplosion.decreaseBigExplosions);
			nbt.func_74757_a("ForceBlockDamage", HandleExplosion.forceBlockDamage);
			nbt.func_74780_a("MaxWargPlayerDistance", HandleExplosion.maxWargPlayerDistance);
			nbt.func_74776_a("ParticleFactor", HandleExplosion.particleFactor);
			nbt.func_74757_a("FastMoveImpl", HandleExplosion.fastMoveImpl);

			try {
				CompressedStreamTools.func_74799_a(nbt, new FileOutputStream(getExplosionPhysicsDat()));
			} catch (IOException e) {
				FMLLog.severe("Error saving " + name);
				e.printStackTrace();
			}
		}
		// On a non-dedicated server the live values go back to the config ones after saving,
		// whether or not anything was written.
		if (!MinecraftServer.func_71276_C().func_71262_S()) {
			setFromDefaults();
		}
	}

	/**
	 * Copies the config fields into HandleExplosion, narrowing the double fields to float, then
	 * recomputes the two derived values as load does.
	 */
	public static void setFromDefaults() {
		HandleExplosion.explosionPhysics = explosionPhysics;
		HandleExplosion.explosionPhysicsFactor = explosionPhysicsFactor;
		HandleExplosion.maxPhysicsPerExplosion = maxPhysicsPerExplosion;
		HandleExplosion.fallingblockDropChance = (float) fallingblockDropChance;
		HandleExplosion.explosionSizeFactor = (float) explosionSizeFactor;
		HandleExplosion.holeDepthFactor = (float) holeDepthFactor;
		HandleExplosion.decreaseBigExplosions = decreaseBigExplosions;
		HandleExplosion.forceBlockDamage = forceBlockDamage;
		HandleExplosion.maxWargPlayerDistance = maxWargPlayerDistance;
		HandleExplosion.particleFactor = (float) particleFactor;
		HandleExplosion.fastMoveImpl = fastMoveImpl;

		HandleExplosion.updateParticleFactorActual();
		HandleExplosion.maxWargPlayerDistanceSq = HandleExplosion.maxWargPlayerDistance * HandleExplosion.maxWargPlayerDistance;
	}


	/**
	 * These initial values are the defaults passed to the config in loadConfig, and the values
	 * read back replace them. shadowSize is read by loadConfig but is not copied by
	 * setFromDefaults.
	 */
	public static boolean explosionPhysics = true;
	public static int explosionPhysicsFactor = 100;
	public static float maxPhysicsPerExplosion = 800;
	public static double fallingblockDropChance = 0.0;
	public static double explosionSizeFactor = 1.0;
	public static double holeDepthFactor = 1.0;
	public static boolean decreaseBigExplosions = false;
	public static boolean forceBlockDamage = false;
	public static double maxWargPlayerDistance = -1.0;
	public static double particleFactor = 0.1;
	public static boolean fastMoveImpl = false;
	public static float shadowSize = 0.5F;

	public static void loadConfig() {
		Configuration config = BribeMexConfig.config;
		final String CATEGORY_EP = BribeMexConfig.CATEGORY_EXPLOSION_PHYSICS;

		// Only the first two properties get a fixed place in the category's order.
		List<String> ord = new ArrayList<String>(2);
		ord.add("Enable Explosion Physics");
		ord.add("Explosion Physics Factor");
		config.getCategory(CATEGORY_EP).setPropertyOrder(ord);

		explosionPhysics = config.get(CATEGORY_EP, "Enable Explosion Physics", explosionPhysics).getBoolean();

		// The config holds a fraction from 0 to 1, and this field holds it times 100, rounded so
		// that 0.29 (28.999999999999996 times 100) gives 29.
		explosionPhysicsFactor = (int) Math.round(100 * config.get(CATEGORY_EP, "Explosion Physics Factor", explosionPhysicsFactor * 0.01, "Factor of Physics Blocks vs normal Explosion Damage", 0, 1).getDouble());

		// Read as an int and widened into the float field.
		maxPhysicsPerExplosion = config.get(CATEGORY_EP, "Max Physics Per Explosion", (int) maxPhysicsPerExplosion).getInt();

		// The trailing 0 and 1 are passed as the property's minimum and maximum.
		fallingblockDropChance = config.get(CATEGORY_EP, "Physics Drop Chance", fallingblockDropChance, null, 0, 1).getDouble();

		explosionSizeFactor = config.get(CATEGORY_EP, "Size Factor", explosionSizeFactor).getDouble();

		holeDepthFactor = config.get(CATEGORY_EP, "Hole Depth Factor", holeDepthFactor, "How deep a hole is going to be", 0, 1).getDouble();

		decreaseBigExplosions = config.get(CATEGORY_EP, "Decrease Big Explosions", decreaseBigExplosions, "Slightly reduce the size of big explosions").getBoolean();

		forceBlockDamage = config.get(CATEGORY_EP, "Force Block Damage", forceBlockDamage, "Any Explosion does block damage no matter what").getBoolean();

		maxWargPlayerDistance = config.get(CATEGORY_EP, "Max Warg To Player Distance", maxWargPlayerDistance, "Max distance to a player where a warg does block damage").getDouble();

		particleFactor = config.get(CATEGORY_EP, "Particle Factor", particleFactor, "Normally Exploded Blocks still do particles", 0, 1).getDouble();

		fastMoveImpl = config.get(CATEGORY_EP, "Fast Movement Implementation", fastMoveImpl).getBoolean();

		shadowSize = config.getFloat(CATEGORY_EP, "Shadow Size", shadowSize, 0, 1, null);

		// Pushes the newly read config values into the live HandleExplosion fields.
		setFromDefaults();
	}
}
