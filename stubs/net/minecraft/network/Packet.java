// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.network;

public class Packet {
}
