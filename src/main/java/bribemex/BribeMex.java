/*
 * Runs the mod's lifecycle. preInit records which companion mods are loaded, opens and reads the
 * common config, preloads classes, and subscribes itself to FML's bus. init builds explosion
 * handling when the coremod switch allows, then the configured blocks and the proxy's setup.
 * Server start and stop register commands and then load or save the LOTR event and explosion
 * settings. preInit and syncConfig both use proxy, so it must be injected before preInit.
 */
package bribemex;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLServerStoppingEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import bribemex.block.BlocksCore;
import bribemex.command.CommandExplosionPhysics;
import bribemex.command.CommandTravelingTrader;
import bribemex.features.LOTREventControl;
import bribemex.physics.ExplosionPhysicsSettings;
import bribemex.physics.HandleExplosion;
import bribemex.proxy.CommonProxy;

/**
 * guiFactory names the class that Example's config action instantiates to build the config screen.
 */
@Mod(modid = BribeMex.MODID, name = "BribeMex", guiFactory = "bribemex.client.gui.config.BribeMexGuiFactory")
public class BribeMex {
	public static final String MODID = "bribemex";

	@SidedProxy(clientSide = "bribemex.proxy.ClientProxy", serverSide = "bribemex.proxy.CommonProxy")
	public static CommonProxy proxy;

	/** Which of the mods this one works with are loaded; set first thing in pre-init. */
	public static boolean lotr_2, astikoor, customNpcs, lotrfa, mpm, hodgepodge;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		lotr_2 = Loader.isModLoaded("lotr");
		astikoor = Loader.isModLoaded("astikoor");
		customNpcs = Loader.isModLoaded("customnpcs");
		lotrfa = Loader.isModLoaded("lotrfa");
		mpm = Loader.isModLoaded("moreplayermodels");
		hodgepodge = Loader.isModLoaded("hodgepodge");

		// init must come first, because load reads through the Configuration it creates.
		BribeMexConfig.init(event.getSuggestedConfigurationFile());
		syncConfig();
		PreLoad.preloadClasses();
		// Needed for onConfigChanged to receive events.
		FMLCommonHandler.instance().bus().register(this);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		if (ASMConfig.explosionPhysics) new HandleExplosion();
		BlocksCore.init();
		proxy.init();
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		if (lotr_2 && ASMConfig.lotrEventControl) {
			event.registerServerCommand(new CommandTravelingTrader());
			LOTREventControl.load();
		}
		if (ASMConfig.explosionPhysics) {
			event.registerServerCommand(new CommandExplosionPhysics());
			ExplosionPhysicsSettings.load();
		}
	}

	@Mod.EventHandler
	public void serverStopping(FMLServerStoppingEvent event) {
		// Uses the same conditions as serverStarting, so only what was loaded there gets saved.
		if (lotr_2 && ASMConfig.lotrEventControl) LOTREventControl.save();
		if (ASMConfig.explosionPhysics) ExplosionPhysicsSettings.save();
	}

	/** The config screen was closed: its edits are in the properties, so read them back. */
	@SubscribeEvent
	public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
		// Events for other mods' screens are ignored.
		if (MODID.equals(event.modID)) syncConfig();
	}

	/** Reads every setting of both sides, then writes back what was missing or edited. */
	private static void syncConfig() {
		BribeMexConfig.load();
		// The proxy's settings are read after the common ones, and the shared file is then saved
		// once for both.
		proxy.loadConfig();
		if (BribeMexConfig.config.hasChanged()) BribeMexConfig.config.save();
	}
}
