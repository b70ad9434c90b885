/*
 * Client side of the proxy. init registers the renderer for PhysicsEntity, subscribes this proxy
 * to tick and overlay events when BribeMex.lotr_2 is set, and fills FastBlockAccess's table. After
 * that, the two handlers tick and draw the unit-counts overlay while it is enabled.
 */
package bribemex.proxy;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import bribemex.BribeMex;
import bribemex.client.gui.GuiUnitCountsOverlay;
import bribemex.client.worldrender.FastBlockAccess;
import bribemex.physics.PhysicsEntity;
import bribemex.physics.RenderPhysicsEntity;

import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {

	@Override
	public void init() {
		RenderingRegistry.registerEntityRenderingHandler(PhysicsEntity.class, new RenderPhysicsEntity());
		// The unit counts look for LOTR's NPCs.
		if (BribeMex.lotr_2) {
			FMLCommonHandler.instance().bus().register(this);
			// Registered on both buses: client ticks come on FML's bus, overlay render events on
			// Forge's.
			MinecraftForge.EVENT_BUS.register(this);
		}
		// Every block, this mod's own included, is registered by now.
		FastBlockAccess.init();
	}

	@Override
	public void loadConfig() {
		GuiUnitCountsOverlay.loadConfig();
	}

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event) {
		// Acts in the END phase only, so the overlay ticks once per client tick instead of twice.
		if (event.phase == TickEvent.Phase.END && GuiUnitCountsOverlay.unitcountsEnabled) GuiUnitCountsOverlay.tick();
	}

	@SubscribeEvent
	public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
		// Type ALL comes once per frame, after the whole HUD, so the overlay is drawn once and on
		// top.
		if (event.type == RenderGameOverlayEvent.ElementType.ALL && GuiUnitCountsOverlay.unitcountsEnabled) GuiUnitCountsOverlay.render(event.resolution);
	}
}
