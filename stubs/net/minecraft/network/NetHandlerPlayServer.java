// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.network;

/** The integrated client of this stand-in is not networked, so packets go nowhere. */
public class NetHandlerPlayServer {
	public void func_147359_a(Packet packet) {
	}
}
