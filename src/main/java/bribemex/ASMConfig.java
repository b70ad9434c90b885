/*
 * Loads the coremod's on/off switches from config/bribemex_asm.cfg under the game folder into
 * static booleans, all in one category. config.get receives each field's current value as the
 * default, so a key missing from the file takes the field initializer and is then written out.
 * Only three switches start true: Lotr Event Control, Explosion Physics and Fix Turkish Lang.
 * BribeMex reads explosionPhysics and lotrEventControl to decide which features it sets up and
 * which commands it registers.
 */
package bribemex;

import java.io.File;

import net.minecraft.launchwrapper.Launch;
import net.minecraftforge.common.config.Configuration;

/**
 * The coremod's switches, read before any game class is loaded, so they sit in a config file of
 * their own.
 */
public class ASMConfig {
	/**
	 * This is the only category; changing it leaves keys already written in existing files unread
	 * under the old name.
	 */
	public static final String CATEGORY_COREMOD = "coremod";

	/**
	 * These initializers are the values until init runs and the defaults it writes. A second init
	 * uses the first one's results as defaults, so keys already in the file keep their stored
	 * values either way.
	 */
	public static boolean conquestDecay = false;
	public static boolean allyConquestSpawns = false;
	public static boolean allyKillReduceConquest = false;
	public static boolean aiRangedImprovements = false;
	public static boolean conquestClearCommand = false;
	public static boolean lotrEventControl = true;
	public static boolean entityKillCommand = false;
	public static boolean entityTpCommand = false;
	public static boolean entityEffectCommand = false;
	public static boolean entityStackCommand = false;
	public static boolean giveManyCommand = false;
	public static boolean logPlayerDeathLocations = false;
	/**
	 * Gates the explosion handler, its command, and the load and save of its settings in BribeMex.
	 */
	public static boolean explosionPhysics = true;
	public static boolean tabListChanges = false;
	public static boolean farView = false;
	public static boolean guardsWanderRange = false;
	public static boolean guardsAdvancedSettings = false;
	public static boolean guardsEquipRanged = false;
	public static boolean moreEvents = false;
	public static boolean patchDraughtUse = false;
	public static boolean unitOverview = false;
	public static boolean syncedconfig = false;
	public static boolean lotrHudPositions = false;
	public static boolean projectilePatches = false;
	public static boolean projectilePatchesReqClient = false;
	public static boolean allyProjectilesPassAllies = false;
	public static boolean alwaysAbsorbPiercingProjectiles = false;
	public static boolean hiredsConquerForTheirFaction = false;
	public static boolean fixServerJoinFreeze = false;
	public static boolean bannerProtectionPatches = false;
	public static boolean fixTurkishLang = true;

	public static void init() {
		// Relative to the game folder. If minecraftHome is still null, File resolves the path
		// against the working directory.
		Configuration config = new Configuration(new File(Launch.minecraftHome, "config/bribemex_asm.cfg"));

		// Every line follows one pattern: the key text is the name in the file, and the field is
		// both default and target. Renaming a key's text therefore creates a new key with the
		// default and leaves the old one unread.
		conquestDecay = config.get(CATEGORY_COREMOD, "Conquest Decay", conquestDecay).getBoolean();
		allyConquestSpawns = config.get(CATEGORY_COREMOD, "Ally Conquest Spawns", allyConquestSpawns).getBoolean();
		allyKillReduceConquest = config.get(CATEGORY_COREMOD, "Ally Kill Reduce Conquest", allyKillReduceConquest).getBoolean();
		aiRangedImprovements = config.get(CATEGORY_COREMOD, "Ai Ranged Improvements", aiRangedImprovements).getBoolean();
		conquestClearCommand = config.get(CATEGORY_COREMOD, "Conquest Clear Command", conquestClearCommand).getBoolean();
		lotrEventControl = config.get(CATEGORY_COREMOD, "Lotr Event Control", lotrEventControl).getBoolean();
		entityKillCommand = config.get(CATEGORY_COREMOD, "Entity Kill Command", entityKillCommand).getBoolean();
		entityTpCommand = config.get(CATEGORY_COREMOD, "Entity Tp Command", entityTpCommand).getBoolean();
		entityEffectCommand = config.get(CATEGORY_COREMOD, "Entity Effect Command", entityEffectCommand).getBoolean();
		entityStackCommand = config.get(CATEGORY_COREMOD, "Entity Stack Command", entityStackCommand).getBoolean();
		giveManyCommand = config.get(CATEGORY_COREMOD, "Give Many Command", giveManyCommand).getBoolean();
		logPlayerDeathLocations = config.get(CATEGORY_COREMOD, "Log Player Death Locations", logPlayerDeathLocations).getBoolean();
		explosionPhysics = config.get(CATEGORY_COREMOD, "Explosion Physics", explosionPhysics).getBoolean();
		tabListChanges = config.get(CATEGORY_COREMOD, "Tab List Changes", tabListChanges).getBoolean();
		farView = config.get(CATEGORY_COREMOD, "Far View", farView).getBoolean();
		guardsWanderRange = config.get(CATEGORY_COREMOD, "Guards Wander Range", guardsWanderRange).getBoolean();
		guardsAdvancedSettings = config.get(CATEGORY_COREMOD, "Guards Advanced Settings", guardsAdvancedSettings).getBoolean();
		guardsEquipRanged = config.get(CATEGORY_COREMOD, "Guards Equip Ranged", guardsEquipRanged).getBoolean();
		moreEvents = config.get(CATEGORY_COREMOD, "More Events", moreEvents).getBoolean();
		patchDraughtUse = config.get(CATEGORY_COREMOD, "Patch Draught Use", patchDraughtUse).getBoolean();
		unitOverview = config.get(CATEGORY_COREMOD, "Unit Overview", unitOverview).getBoolean();
		syncedconfig = config.get(CATEGORY_COREMOD, "Synced Config", syncedconfig).getBoolean();
		lotrHudPositions = config.get(CATEGORY_COREMOD, "Lotr Hud Positions", lotrHudPositions).getBoolean();
		projectilePatches = config.get(CATEGORY_COREMOD, "Projectile Patches", projectilePatches).getBoolean();
		projectilePatchesReqClient = config.get(CATEGORY_COREMOD, "Projectile Patches Req Client", projectilePatchesReqClient).getBoolean();
		allyProjectilesPassAllies = config.get(CATEGORY_COREMOD, "Ally Projectiles Pass Allies", allyProjectilesPassAllies).getBoolean();
		alwaysAbsorbPiercingProjectiles = config.get(CATEGORY_COREMOD, "Always Absorb Piercing Projectiles", alwaysAbsorbPiercingProjectiles).getBoolean();
		hiredsConquerForTheirFaction = config.get(CATEGORY_COREMOD, "Hireds Conquer For Their Faction", hiredsConquerForTheirFaction).getBoolean();
		fixServerJoinFreeze = config.get(CATEGORY_COREMOD, "Fix Server Join Freeze", fixServerJoinFreeze).getBoolean();
		bannerProtectionPatches = config.get(CATEGORY_COREMOD, "Banner Protection Patches", bannerProtectionPatches).getBoolean();
		fixTurkishLang = config.get(CATEGORY_COREMOD, "Fix Turkish Lang", fixTurkishLang).getBoolean();

		// Saves only when the Configuration reports a change, such as keys just added to a new or
		// older file; an unchanged file isn't rewritten.
		if (config.hasChanged()) config.save();
	}
}
