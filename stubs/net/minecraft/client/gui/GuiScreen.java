// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.client.gui;

public class GuiScreen {
	public void func_146281_b() {
	}
}
