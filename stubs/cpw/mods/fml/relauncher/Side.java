// Stand-in for Forge Mod Loader (host).
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
