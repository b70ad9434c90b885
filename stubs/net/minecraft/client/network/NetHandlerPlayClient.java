// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.client.network;

import net.minecraft.block.Block;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.network.play.server.S0EPacketSpawnObject;

public class NetHandlerPlayClient {
	private final WorldClient field_147300_g;

	public NetHandlerPlayClient(WorldClient world) {
		field_147300_g = world;
	}

	/** A falling block arrives with its block id and meta in data. */
	public void handleSpawnObject(S0EPacketSpawnObject packet) {
		EntityFallingBlock entity = new EntityFallingBlock(field_147300_g, packet.x / 32D, packet.y / 32D, packet.z / 32D, Block.func_149729_e(packet.data & 0xFFF), packet.data >> 16);
		field_147300_g.func_72838_d(entity);
	}
}
