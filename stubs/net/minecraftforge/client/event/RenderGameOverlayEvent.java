// Stand-in for Minecraft Forge (host).
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends Event {
	public enum ElementType {
		/**
		 * Only ALL of the game's element types.
		 */
		ALL
	}

	public final ScaledResolution resolution;
	public final ElementType type;

	public RenderGameOverlayEvent(ScaledResolution resolution, ElementType type) {
		this.resolution = resolution;
		this.type = type;
	}

	/** Posted after the HUD is drawn. */
	public static class Post extends RenderGameOverlayEvent {
		public Post(ScaledResolution resolution, ElementType type) {
			super(resolution, type);
		}
	}
}
