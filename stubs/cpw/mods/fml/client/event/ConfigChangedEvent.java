// Stand-in for Forge Mod Loader (host).
package cpw.mods.fml.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class ConfigChangedEvent extends Event {
	public final String modID;
	public final String configID;

	public ConfigChangedEvent(String modID, String configID) {
		this.modID = modID;
		this.configID = configID;
	}

	public static class OnConfigChangedEvent extends ConfigChangedEvent {
		/**
		 * Drops both flags, which FML's event keeps as fields.
		 */
		public OnConfigChangedEvent(String modID, String configID, boolean isWorldRunning, boolean requiresMcRestart) {
			super(modID, configID);
		}
	}
}
