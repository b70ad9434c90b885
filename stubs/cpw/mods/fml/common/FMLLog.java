// Stand-in for Forge Mod Loader (host).
package cpw.mods.fml.common;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLLog {
	private static final Logger LOG = LogManager.getLogger("FML");

	public static void info(String format, Object... data) {
		LOG.info(String.format(format, data));
	}

	public static void severe(String format, Object... data) {
		LOG.error(String.format(format, data));
	}

	public static Logger getLogger() {
		return LOG;
	}
}
