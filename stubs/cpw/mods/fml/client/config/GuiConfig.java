// Stand-in for Forge Mod Loader (host).
package cpw.mods.fml.client.config;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;

import java.io.File;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.launchwrapper.Launch;

public class GuiConfig extends GuiScreen {
	public final GuiScreen parentScreen;
	public final List<IConfigElement> configElements;
	public final String modID;
	public final String title;

	/**
	 * The two restart flags are dropped here, while FML's GuiConfig keeps them.
	 */
	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
		this.parentScreen = parentScreen;
		this.configElements = configElements;
		this.modID = modID;
		this.title = title;
	}

	public static String getAbridgedConfigPath(String path) {
		String home = Launch.minecraftHome == null ? "" : Launch.minecraftHome.getAbsolutePath();
		return path.startsWith(home) ? path.substring(home.length()).replace(File.separatorChar, '/') : path;
	}

	/** Done pressed: the edits are already in the properties, so the mod is told they changed. */
	@Override
	public void func_146281_b() {
		FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID, null, false, false));
	}
}
