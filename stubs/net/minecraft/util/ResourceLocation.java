// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.util;

public class ResourceLocation {
	private final String path;

	/**
	 * Keeps the string whole; the game splits off a domain and prints domain:path.
	 */
	public ResourceLocation(String path) {
		this.path = path;
	}

	@Override
	public String toString() {
		return path;
	}
}
