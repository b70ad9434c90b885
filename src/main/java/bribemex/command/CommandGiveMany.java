/*
 * Declares an empty public class with no fields or methods, only Java's default constructor.
 */
package bribemex.command;

public class CommandGiveMany {
}
