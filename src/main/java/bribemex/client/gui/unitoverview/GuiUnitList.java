/*
 * Empty class whose only member is the empty public nested class Entry.
 */
package bribemex.client.gui.unitoverview;

public class GuiUnitList {
	public static class Entry {
	}
}
