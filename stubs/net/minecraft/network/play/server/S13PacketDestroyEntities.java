// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S13PacketDestroyEntities extends Packet {
	/**
	 * Drops the ids, where the game's packet keeps them to send.
	 */
	public S13PacketDestroyEntities(int... ids) {
	}
}
