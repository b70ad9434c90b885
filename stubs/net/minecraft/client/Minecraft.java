// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
	private static Minecraft instance;
	public WorldClient field_71441_e;
	public EntityPlayer field_71439_g;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final GameSettings field_71474_y = new GameSettings();
	public GuiScreen field_71462_r;
	private final TextureManager textureManager = new TextureManager();
	/** The server of a single-player game; null when connected to another. */
	public MinecraftServer integratedServer;

	public Minecraft() {
		instance = this;
	}

	public static Minecraft func_71410_x() {
		return instance;
	}

	public static boolean func_71382_s() {
		return instance == null || !instance.field_71474_y.field_74319_N;
	}

	public TextureManager func_110434_K() {
		return textureManager;
	}

	public boolean func_71356_B() {
		return integratedServer != null;
	}

	public MinecraftServer func_71401_C() {
		return integratedServer;
	}

	/**
	 * Only closes the old screen and stores the new one; the real method also sets up the new
	 * screen and may replace null with a menu.
	 */
	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null) field_71462_r.func_146281_b();
		field_71462_r = screen;
	}
}
