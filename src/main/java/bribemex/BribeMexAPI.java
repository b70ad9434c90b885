package bribemex;

public class BribeMexAPI {
	/**
	 * Reads "#RRGGBBAA" into {r, g, b, a}. Text that is no such colour keeps the given array, or,
	 * when there is none yet, gives every channel the fallback value.
	 */
	public static int[] parseHexColor(String hex, int[] current, int fallback) {
		if (hex != null && hex.matches("#[0-9A-Fa-f]{8}")) {
			int[] rgba = new int[4];
			for (int i = 0; i < 4; i++) rgba[i] = Integer.parseInt(hex.substring(1 + 2 * i, 3 + 2 * i), 16);
			return rgba;
		}
		return current != null ? current : new int[] { fallback, fallback, fallback, fallback };
	}
}
