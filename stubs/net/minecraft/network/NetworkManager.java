// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.network;

import java.net.SocketAddress;

public class NetworkManager {
	private final SocketAddress address;

	/**
	 * Takes the address as given; the game's manager reads it from its open channel.
	 */
	public NetworkManager(SocketAddress address) {
		this.address = address;
	}

	public SocketAddress func_74430_c() {
		return address;
	}
}
