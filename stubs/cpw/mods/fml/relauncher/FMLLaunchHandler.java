// Stand-in for Forge Mod Loader (host).
package cpw.mods.fml.relauncher;

public class FMLLaunchHandler {
	/** Set by the launcher before any mod code runs. */
	public static Side side = Side.CLIENT;

	public static Side side() {
		return side;
	}
}
