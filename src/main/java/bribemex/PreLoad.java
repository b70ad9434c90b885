/*
 * Loads, ahead of time, the classes behind each enabled feature, so their loading cost falls
 * inside this one call instead of at first use. Each flag from BribeMex, ASMConfig,
 * BribeMexConfig, HealthBarConfig and ExplosionPhysicsSettings decides whether a group of class
 * literals is evaluated. Client-only groups also need the side check. The LOTR groups also need
 * BribeMex.lotr_2. The call prints how long the loading took, in milliseconds.
 */
package bribemex;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.handshake.FMLHandshakeMessage;
import cpw.mods.fml.relauncher.Side;

import lotr.client.model.LOTRModelCompass;
import lotr.common.LOTRBannerProtection;
import lotr.common.LOTRLevelData;
import lotr.common.LOTRPlayerData;
import lotr.common.entity.ai.LOTREntityAIRangedAttack;
import lotr.common.entity.npc.LOTRInventoryHiredReplacedItems;
import lotr.common.inventory.LOTRContainerHiredWarriorInventory;
import lotr.common.world.map.LOTRConquestGrid;
import lotr.common.world.map.LOTRConquestZone;
import lotr.common.world.map.LOTRCustomWaypoint;

import bribemex.client.features.GuardsHomeSetup;
import bribemex.client.features.NpcMarking;
import bribemex.client.gui.GuiTabListOverlay;
import bribemex.client.gui.config.BribeMexGuiFactory;
import bribemex.client.gui.unitoverview.GuiCheckBox;
import bribemex.client.gui.unitoverview.GuiColumnButton;
import bribemex.client.gui.unitoverview.GuiUnitList;
import bribemex.client.gui.unitoverview.LOTRGuiHiredFarmerInvKeep;
import bribemex.client.gui.unitoverview.LOTRGuiHiredWarriorInvKeep;
import bribemex.client.gui.unitoverview.LOTRHiredFarmerInvKeep;
import bribemex.client.gui.unitoverview.LOTRHiredWarriorInvKeep;
import bribemex.client.gui.unitoverview.SortGlobal;
import bribemex.client.healthbar.CustomNpcsBridge;
import bribemex.client.healthbar.HealthBarConfig;
import bribemex.client.healthbar.LOTRFABridge;
import bribemex.client.healthbar.MpmBridge;
import bribemex.client.healthbar.RenderHealthBar;
import bribemex.command.CommandBanditChance;
import bribemex.command.CommandConquestClear;
import bribemex.command.CommandConquestDecay;
import bribemex.command.CommandEntityEffect;
import bribemex.command.CommandEntityKill;
import bribemex.command.CommandEntitySelector;
import bribemex.command.CommandEntityStack;
import bribemex.command.CommandEntityTp;
import bribemex.command.CommandExplosionPhysics;
import bribemex.command.CommandGiveMany;
import bribemex.command.CommandGuardModeHorn;
import bribemex.command.CommandLotrInvasions;
import bribemex.command.CommandTravelingTrader;
import bribemex.events.LOTRFastTravelEvent;
import bribemex.farview.ChunkIterator;
import bribemex.farview.ChunkIteratorFC;
import bribemex.farview.ChunkIteratorFastUtil;
import bribemex.farview.ChunkIteratorMET;
import bribemex.farview.FastCraftHelper;
import bribemex.farview.FastCraftInfo;
import bribemex.farview.FastUtilLongHashMap;
import bribemex.farview.METLongHashMap;
import bribemex.farview.METLongHashSet;
import bribemex.features.AIConquest;
import bribemex.features.ItemUseHandler;
import bribemex.features.PlayerDeathLogger;
import bribemex.features.PlayerRidingTracker;
import bribemex.features.SleepHandler;
import bribemex.features.UnitMonitor;
import bribemex.features.isolated.FastTravelHandlerAstikoor;
import bribemex.guards.DontSuffocateAI;
import bribemex.guards.HiredInfoAccess;
import bribemex.guards.MountStayHomeAI;
import bribemex.guards.NpcReflectionAccess;
import bribemex.guards.PositionGenFix;
import bribemex.guards.customranged.CustomRanged;
import bribemex.guards.customranged.HorseMoveToRiderTargetAiFix;
import bribemex.guards.customranged.LOTRSlotRangedWeapon;
import bribemex.physics.ExplosionPhysicsSettings;
import bribemex.physics.FastEntityMovement;

import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.EntityTrackerEntry;

public class PreLoad {

	//loads the classes of the enabled features ahead of time
	public static void preloadClasses() {
		// The start time is paired with the end time taken after the last block, and the
		// difference is printed as the load duration.
		long starttime = System.currentTimeMillis();
		System.out.println("preloading...");

		// The side comes from FML, so client-only groups such as the GUI, health bar and
		// NetHandlerPlayClient are never referenced on a dedicated server, where those classes
		// need not exist.
		boolean client = FMLCommonHandler.instance().getSide() == Side.CLIENT;
		// Every LOTR class group below is gated on this flag, so those classes are only touched
		// when BribeMex.lotr_2 is set.
		boolean lotr = BribeMex.lotr_2;

		// This is the first of two LOTR-gated sections; the second, further down, covers units,
		// ranged AI and events.
		if (lotr) {
			if (BribeMexConfig.fixMountsRunningAway) {
				// Evaluating a class literal makes the JVM load that class without running its
				// static initializer; the variable c exists only to hold the expression and is
				// never read.
				Class c;
				c = PlayerRidingTracker.class;
			}

			// conquestDecay gates two separate blocks: these LOTR data classes here, and the decay
			// command further down.
			if (ASMConfig.conquestDecay) {
				Class c;
				c = LOTRLevelData.class;
				c = LOTRConquestZone.class;
			}

			if (ASMConfig.allyConquestSpawns || ASMConfig.allyKillReduceConquest) {
				Class c;
				c = LOTRConquestGrid.class;
			}

			// PositionGenFix serves both mount features, so it loads when either one is on; each
			// feature's own AI class is then checked on its own.
			if (BribeMexConfig.npcMountStayHome || BribeMexConfig.ridersAvoidSuffocation) {
				Class c;
				c = PositionGenFix.class;
			}
			if (BribeMexConfig.npcMountStayHome) {
				Class c;
				c = MountStayHomeAI.class;
			}
			if (BribeMexConfig.ridersAvoidSuffocation) {
				Class c;
				c = DontSuffocateAI.class;
			}
			if (ASMConfig.aiRangedImprovements) {
				Class c;
				c = HorseMoveToRiderTargetAiFix.class;
			}

			if (ASMConfig.conquestDecay) {
				Class c;
				c = CommandConquestDecay.class;
			}
			if (ASMConfig.conquestClearCommand) {
				Class c;
				c = CommandConquestClear.class;
			}
			if (BribeMexConfig.toggleGuardModeHorn) {
				Class c;
				c = CommandGuardModeHorn.class;
			}

			if (ASMConfig.lotrEventControl) {
				Class c;
				c = CommandBanditChance.class;
				c = CommandTravelingTrader.class;
				c = CommandLotrInvasions.class;
			}
		}

		// All three entity commands share the selector, so it loads once when any of them is
		// enabled, and each command class is then added only for its own flag.
		if (ASMConfig.entityKillCommand || ASMConfig.entityTpCommand || ASMConfig.entityEffectCommand) {
			Class c;
			c = CommandEntitySelector.class;
			// A nested class is compiled to its own class file, so it needs its own literal;
			// loading the outer class does not load it.
			c = CommandEntitySelector.Selector.class;

			if (ASMConfig.entityKillCommand) {
				c = CommandEntityKill.class;
			}
			if (ASMConfig.entityTpCommand) {
				c = CommandEntityTp.class;
			}
			if (ASMConfig.entityEffectCommand) {
				c = CommandEntityEffect.class;
			}
		}
		if (ASMConfig.entityStackCommand) {
			Class c;
			c = CommandEntityStack.class;
		}
		if (ASMConfig.giveManyCommand) {
			Class c;
			c = CommandGiveMany.class;
		}

		if (ASMConfig.logPlayerDeathLocations) {
			Class c;
			c = PlayerDeathLogger.class;
		}
		if (ASMConfig.explosionPhysics) {
			Class c;
			c = CommandExplosionPhysics.class;
			// The fast movement class is loaded only if explosion physics is enabled and this
			// setting selects the fast implementation.
			if(ExplosionPhysicsSettings.fastMoveImpl) {
				c = FastEntityMovement.class;
			}
		}
		// On the client the config GUI factory always loads; the tab list and far view classes
		// still depend on their own flags.
		if (client) {
			Class c;
			c = BribeMexGuiFactory.class;
			if(ASMConfig.tabListChanges) {
				c = GuiTabListOverlay.class;
			}
			// Every map, set and chunk iterator variant is loaded together, whichever one is later
			// picked at run time.
			if(ASMConfig.farView) {
				c = METLongHashMap.class;
				c = METLongHashMap.Bucket.class;
				c = FastCraftHelper.class;
				c = FastCraftInfo.class;
				c = ChunkIterator.class;
				c = ChunkIteratorFC.class;
				c = ChunkIteratorMET.class;
				c = ChunkIteratorFastUtil.class;
				c = METLongHashSet.class;
				c = METLongHashSet.KeyNode.class;
				c = FastUtilLongHashMap.class;
			}
		}

		// This second LOTR section is kept apart from the first, so its classes load after the
		// generic commands and client classes above.
		if (lotr) {
			if (BribeMexConfig.unitTracking) {
				Class c;
				c = UnitMonitor.class;
			}

			// Reflection access is needed either by the ranged AI changes or by wander range, but
			// wander range counts only when the advanced guard settings are also on.
			if (ASMConfig.aiRangedImprovements || (ASMConfig.guardsWanderRange && ASMConfig.guardsAdvancedSettings)) {
				Class c;
				c = NpcReflectionAccess.class;
			}

			if (ASMConfig.guardsEquipRanged || ASMConfig.aiRangedImprovements) {
				Class c;
				c = LOTREntityAIRangedAttack.class;
			}
			if (ASMConfig.guardsEquipRanged) {
				Class c;
				c = CustomRanged.class;
				c = LOTRContainerHiredWarriorInventory.class;
				c = LOTRInventoryHiredReplacedItems.class;
				c = LOTRSlotRangedWeapon.class;
				c = CustomRanged.Category.class;
			}

			if (BribeMexConfig.aiConquest) {
				Class c;
				c = AIConquest.class;
			}

			if (ASMConfig.aiRangedImprovements) {
				Class c;
				c = CustomRanged.DefaultDataRanged.class;
			}
			if (ASMConfig.guardsWanderRange && ASMConfig.guardsAdvancedSettings) {
				Class c;
				c = GuardsHomeSetup.class;
			}

			if (ASMConfig.moreEvents) {
				Class c;
				c = LOTRFastTravelEvent.class;
				c = LOTRFastTravelEvent.Success.class;
				c = LOTRFastTravelEvent.Transport.class;

				// The Astikoor fast travel handler loads only when both the extra events and the
				// BribeMex.astikoor flag are set.
				if (BribeMex.astikoor) {
					c = FastTravelHandlerAstikoor.class;
				}
			}
		}

		// ItemUseHandler serves two features: the draught patch, which does not depend on LOTR,
		// and the guard mode horn, which does.
		if (ASMConfig.patchDraughtUse || (lotr && BribeMexConfig.toggleGuardModeHorn)) {
			Class c = ItemUseHandler.class;
		}

		// Each health bar bridge is loaded only when the matching mod flag on BribeMex is set, and
		// only on the client with health rendering enabled.
		if (client && HealthBarConfig.renderHealth) {
			Class c;
			c = RenderHealthBar.class;
			if (BribeMex.customNpcs) {
				c = CustomNpcsBridge.class;
			}
			if (BribeMex.lotrfa) {
				c = LOTRFABridge.class;
			}
			if (BribeMex.mpm) {
				c = MpmBridge.class;
			}
		}

		// The unit overview splits by side: the list, sorting and GUI screens load only on the
		// client, while the two inventory keep classes below load on both sides.
		if (lotr && ASMConfig.unitOverview) {
			if (client) {
				Class c;
				c = GuiUnitList.class;
				c = GuiCheckBox.class;
				c = GuiColumnButton.class;
				c = GuiUnitList.Entry.class;
				c = SortGlobal.class;
				c = SortGlobal.Sorter.class;
				c = NpcMarking.class;
				c = LOTRGuiHiredWarriorInvKeep.class;
				c = LOTRGuiHiredFarmerInvKeep.class;
			}

			Class c;
			c = LOTRHiredWarriorInvKeep.class;
			c = LOTRHiredFarmerInvKeep.class;
		}

		// SleepHandler loads for the bed spawn option even without LOTR, but for the bed safety
		// check only with LOTR.
		if (BribeMexConfig.alwaysSetBedSpawn || (lotr && BribeMexConfig.checkBedUnsafe)) {
			Class c = SleepHandler.class;
		}

		// An FML handshake class is loaded here rather than a BribeMex one, when synced config is
		// on.
		if (ASMConfig.syncedconfig) {
			Class c = FMLHandshakeMessage.ModIdData.class;
		}

		if (lotr && (BribeMexConfig.toggleGuardModeHorn || ASMConfig.guardsWanderRange)) {
			Class c = HiredInfoAccess.class;
		}

		if (lotr && client && ASMConfig.lotrHudPositions) {
			Class c = LOTRModelCompass.class;
		}

		// EntityTrackerEntry and NetHandlerPlayClient further down are Minecraft's own classes,
		// loaded early when their patches are enabled.
		if (lotr && ASMConfig.projectilePatches) {
			Class c = EntityTrackerEntry.class;
		}

		if (lotr && (ASMConfig.hiredsConquerForTheirFaction || ASMConfig.moreEvents)) {
			Class c = LOTRPlayerData.class;
		}

		if (lotr && ASMConfig.fixServerJoinFreeze) {
			Class c = LOTRCustomWaypoint.class;
		}

		if (lotr && ASMConfig.bannerProtectionPatches) {
			Class c = LOTRBannerProtection.FilterForPlayer.class;
		}

		if (client && ASMConfig.explosionPhysics) {
			Class c = NetHandlerPlayClient.class;
		}

		// Elapsed time is the wall clock difference in milliseconds, covering all the class loads
		// above.
		long endtime = System.currentTimeMillis();
		System.out.println("preloading done (" + (endtime - starttime) + "ms)");
	}
}
