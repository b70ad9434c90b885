// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.client.multiplayer;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.network.NetworkManager;

public class GuiConnecting extends GuiScreen {
	private NetworkManager field_146371_g;

	/**
	 * Opens no connection, unlike Minecraft's.
	 */
	public GuiConnecting(NetworkManager manager) {
		field_146371_g = manager;
	}
}
