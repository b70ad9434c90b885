/*
 * Keeps the common Configuration and copies its values into static fields, both its own and those
 * of the explosion, HUD, far view and block classes. init creates the Configuration and must run
 * before load or getElementList, which both use config. load passes each field's current value as
 * the default, so missing keys take the field initializer; saving is left to the caller, as in
 * BribeMex.syncConfig. BlocksCore.init reads the block strings, so load must run before it for
 * them to take effect.
 */
package bribemex;

import cpw.mods.fml.client.config.IConfigElement;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import bribemex.block.BlocksCore;
import bribemex.client.LOTRGuiElements;
import bribemex.client.healthbar.HealthBarConfig;
import bribemex.farview.FastCraftInfo;
import bribemex.farview.METChunkProviderClient;
import bribemex.physics.ExplosionPhysicsSettings;

import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Configuration;

public class BribeMexConfig {
	/**
	 * Null until init; shared by load, getElementList and BribeMex.syncConfig's save.
	 */
	public static Configuration config;

	public static final String CATEGORY_GENERAL = "general";
	public static final String CATEGORY_EXPLOSION_PHYSICS = "explosionphysics";
	public static final String CATEGORY_HUDELEMENTS = "hudelements";
	public static final String CATEGORY_FARVIEW = "farview";
	public static final String CATEGORY_BLOCKS = "blocks";

	public static boolean fixMountsRunningAway = false;
	public static boolean npcMountStayHome = false;
	public static boolean ridersAvoidSuffocation = false;
	public static boolean toggleGuardModeHorn = false;
	public static boolean unitTracking = false;
	public static boolean aiConquest = false;
	public static boolean alwaysSetBedSpawn = false;
	public static boolean checkBedUnsafe = false;
	public static int debug = 0;

	public static void init(File file) {
		config = new Configuration(file);
	}

	/** Reads every common setting from config; the caller saves it. */
	public static void load() {
		fixMountsRunningAway = config.get(CATEGORY_GENERAL, "Fix Mounts Running Away", fixMountsRunningAway).getBoolean();
		npcMountStayHome = config.get(CATEGORY_GENERAL, "NPC Mount Stay Home", npcMountStayHome).getBoolean();
		ridersAvoidSuffocation = config.get(CATEGORY_GENERAL, "Riders Avoid Suffocation", ridersAvoidSuffocation).getBoolean();
		toggleGuardModeHorn = config.get(CATEGORY_GENERAL, "Toggle Guard Mode Horn", toggleGuardModeHorn).getBoolean();
		unitTracking = config.get(CATEGORY_GENERAL, "Unit Tracking", unitTracking).getBoolean();
		aiConquest = config.get(CATEGORY_GENERAL, "AI Conquest", aiConquest).getBoolean();
		alwaysSetBedSpawn = config.get(CATEGORY_GENERAL, "Always Set Bed Spawn", alwaysSetBedSpawn).getBoolean();
		checkBedUnsafe = config.get(CATEGORY_GENERAL, "Check Bed Unsafe", checkBedUnsafe).getBoolean();
		// The fourth argument is the comment written beside the key in the file.
		debug = config.get(CATEGORY_GENERAL, "Debug", debug, "Above 0 logs what each explosion does").getInt();

		ExplosionPhysicsSettings.loadConfig();

		HealthBarConfig.renderHealth = config.get(CATEGORY_HUDELEMENTS, "Render Health", HealthBarConfig.renderHealth).getBoolean();
		LOTRGuiElements.autoAdjust = config.get(CATEGORY_HUDELEMENTS, "Auto Adjust", LOTRGuiElements.autoAdjust, "Keep HUD elements inside the screen").getBoolean();

		FastCraftInfo.useFastCraft = config.get(CATEGORY_FARVIEW, "Use FastCraft", FastCraftInfo.useFastCraft).getBoolean();
		METChunkProviderClient.farViewEnabled = config.get(CATEGORY_FARVIEW, "Enable Far View", METChunkProviderClient.farViewEnabled, "Keep chunks the server unloads").getBoolean();
		METChunkProviderClient.checkDistance = config.get(CATEGORY_FARVIEW, "Check Distance", METChunkProviderClient.checkDistance).getBoolean();
		METChunkProviderClient.distance = config.get(CATEGORY_FARVIEW, "Distance", METChunkProviderClient.distance, "Kept chunks farther than this are dropped").getInt();
		// Derived on every load rather than stored. Distance 12 gives distanceSq 144 and resets
		// distanceTarget to 12, so each load undoes any change made to the target.
		METChunkProviderClient.distanceSq = METChunkProviderClient.distance * METChunkProviderClient.distance;
		METChunkProviderClient.distanceTarget = METChunkProviderClient.distance;
		METChunkProviderClient.chunkThreshold = config.get(CATEGORY_FARVIEW, "Chunk Threshold", METChunkProviderClient.chunkThreshold, "Above this many kept chunks the distance shrinks; 0 is off").getInt();
		METChunkProviderClient.keepLastWorld = config.get(CATEGORY_FARVIEW, "Keep Last World", METChunkProviderClient.keepLastWorld).getBoolean();
		METChunkProviderClient.keepTileEntities = config.get(CATEGORY_FARVIEW, "Keep Tile Entities", METChunkProviderClient.keepTileEntities).getBoolean();
		METChunkProviderClient.tickUnloadable = config.get(CATEGORY_FARVIEW, "Tick Unloadable", METChunkProviderClient.tickUnloadable).getBoolean();
		METChunkProviderClient.unloadsPerCycle = config.get(CATEGORY_FARVIEW, "Unloads Per Cycle", METChunkProviderClient.unloadsPerCycle).getInt();
		// The cast selects the int overload of get; the int read back is widened into the field.
		METChunkProviderClient.cycleDelay = config.get(CATEGORY_FARVIEW, "Cycle Delay", (int) METChunkProviderClient.cycleDelay, "Milliseconds between distance checks").getInt();
		METChunkProviderClient.cacheVariants = config.get(CATEGORY_FARVIEW, "Cache Variants", METChunkProviderClient.cacheVariants).getBoolean();
		METChunkProviderClient.forceUnloadEntities = config.get(CATEGORY_FARVIEW, "Force Unload Entities", METChunkProviderClient.forceUnloadEntities).getBoolean();

		// Parsed by BlocksCore.init, which splits on commas. Stonebrick:4 in stairs gives two
		// stairs blocks of two variants each, and an entry without a count means one subtype.
		String blocksDesc = "modid:block:subtypes, comma separated";
		BlocksCore.stairs = config.get(CATEGORY_BLOCKS, "Stairs", BlocksCore.stairs, blocksDesc).getString();
		// Walls take no subtype count; BribeMexWall always offers four.
		BlocksCore.walls = config.get(CATEGORY_BLOCKS, "Walls", BlocksCore.walls, "modid:block, comma separated").getString();
		BlocksCore.verticalSlabs = config.get(CATEGORY_BLOCKS, "Vertical Slabs", BlocksCore.verticalSlabs, blocksDesc).getString();
	}

	/** One element a category, for the config screen. */
	public static List<IConfigElement> getElementList() {
		List<IConfigElement> list = new ArrayList<IConfigElement>();
		// Creates one ConfigElement per category in the file for the config screen to list.
		// Example's config action then walks each element's children as the entries.
		for (String name : config.getCategoryNames()) list.add(new ConfigElement(config.getCategory(name)));
		return list;
	}
}
