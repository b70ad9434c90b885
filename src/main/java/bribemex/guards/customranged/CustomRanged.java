/*
 * Empty class with two empty public nested classes, Category and DefaultDataRanged.
 */
package bribemex.guards.customranged;

public class CustomRanged {
	public static class Category {
	}
	public static class DefaultDataRanged {
	}
}
