// Stand-in for Forge Mod Loader (host).
package cpw.mods.fml.common.event;

public class FMLServerStoppingEvent {
}
