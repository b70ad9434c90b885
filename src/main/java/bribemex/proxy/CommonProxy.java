package bribemex.proxy;

public class CommonProxy {
	/** Vanilla's render type for stairs. */
	public static int stairsRenderID = 10;

	public void init() {
	}

	/** Reads this side's own settings from BribeMexConfig.config. */
	public void loadConfig() {
	}
}
