/*
 * Empty class whose only member is the empty public nested class Sorter.
 */
package bribemex.client.gui.unitoverview;

public class SortGlobal {
	public static class Sorter {
	}
}
