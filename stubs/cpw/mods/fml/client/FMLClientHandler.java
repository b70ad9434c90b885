// Stand-in for Forge Mod Loader (host).
package cpw.mods.fml.client;

import net.minecraft.network.NetworkManager;

public class FMLClientHandler {
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();
	/** Null in single player, which has no network connection. */
	public NetworkManager networkManager;

	public static FMLClientHandler instance() {
		return INSTANCE;
	}

	public NetworkManager getClientToServerNetworkManager() {
		return networkManager;
	}
}
