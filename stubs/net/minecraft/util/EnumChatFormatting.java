// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.util;

public enum EnumChatFormatting {
	/**
	 * Only six of the game's formatting codes.
	 */
	GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), YELLOW('e'), BOLD('l');

	private final char code;

	EnumChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
