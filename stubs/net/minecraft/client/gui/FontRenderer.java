// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.client.gui;

public class FontRenderer {
	public int func_78256_a(String text) {
		// Every character is six wide here; the real widths vary by character.
		return text.length() * 6;
	}

	public int func_78261_a(String text, int x, int y, int color) {
		System.out.println("[screen] text \"" + text + "\" at " + x + "," + y + " color " + String.format("#%08X", color));
		return x + func_78256_a(text);
	}
}
