// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.client.settings;

public class GameSettings {
	public boolean field_74330_P; // debug screen
	public boolean field_74319_N; // HUD hidden
	public int field_151451_c = 12; // render distance in chunks
}
