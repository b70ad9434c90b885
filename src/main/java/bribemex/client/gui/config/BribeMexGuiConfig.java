package bribemex.client.gui.config;

import cpw.mods.fml.client.config.GuiConfig;

import bribemex.BribeMexConfig;

import net.minecraft.client.gui.GuiScreen;

public class BribeMexGuiConfig extends GuiConfig {

	/**
	 * Root config screen for "bribemex". The two false flags mean no world or game restart is
	 * required.
	 */
	public BribeMexGuiConfig(GuiScreen parent) {
		super(parent, BribeMexConfig.getElementList(),
				"bribemex", false, false, GuiConfig.getAbridgedConfigPath(BribeMexConfig.config.toString()));
	}
	
}
