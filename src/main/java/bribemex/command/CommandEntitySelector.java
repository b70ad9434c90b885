/*
 * Empty class whose only member is the empty public nested class Selector.
 */
package bribemex.command;

public class CommandEntitySelector {
	public static class Selector {
	}
}
