// Stand-in for Minecraft Forge (host).
package net.minecraftforge.common;

import java.io.File;

public class DimensionManager {
	/** The folder of the world the server has loaded. */
	public static File saveRoot;

	public static File getCurrentSaveRootDirectory() {
		return saveRoot;
	}
}
