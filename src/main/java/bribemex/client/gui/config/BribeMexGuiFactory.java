/*
 * Tells FML which screen opens this mod's config, BribeMexGuiConfig, and keeps nothing from the
 * Minecraft instance given to initialize.
 */
package bribemex.client.gui.config;

import cpw.mods.fml.client.IModGuiFactory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class BribeMexGuiFactory implements IModGuiFactory {
	@Override
	public void initialize(Minecraft minecraftInstance) {
	}

	@Override
	public Class<? extends GuiScreen> mainConfigGuiClass() {
		return BribeMexGuiConfig.class;
	}
}
