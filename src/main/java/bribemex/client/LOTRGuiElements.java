package bribemex.client;

public class LOTRGuiElements {
	/** Keeps HUD elements inside the screen whatever offsets the config gives. */
	public static boolean autoAdjust = true;

	/**
	 * Screen position of an element offset along an axis of the given size: from the near edge,
	 * from the far edge when flipped, from the centre when centred (callers then pass half the
	 * size).
	 */
	public static int getPosition(int offset, int size, boolean flip, boolean center) {
		if (flip) return size - offset;
		return center ? size + offset : offset;
	}
}
