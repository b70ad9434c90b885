// Stand-in for Forge Mod Loader (host).
package cpw.mods.fml.common.network.handshake;

public class FMLHandshakeMessage {
	public static class ModIdData {
	}
}
