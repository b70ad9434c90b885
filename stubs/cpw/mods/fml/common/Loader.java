// Stand-in for Forge Mod Loader (host).
package cpw.mods.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader {
	/** The mods the launcher has loaded, by mod id. */
	public static final Set<String> loadedMods = new HashSet<String>();
	/** The mod whose lifecycle event is being fired; prefixes the names it registers. */
	public static String activeMod = "minecraft";

	public static boolean isModLoaded(String modid) {
		return loadedMods.contains(modid);
	}
}
