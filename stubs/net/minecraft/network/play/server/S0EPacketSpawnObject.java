// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class S0EPacketSpawnObject extends Packet {
	public int x, y, z, data;
}
