// Stand-in for the LOTR mod (host).
package lotr.common;

public class LOTRConfig {
	public static boolean allowBannerProtection = true;
}
