/*
 * Empty class with no fields or methods, so it holds no state.
 */
package bribemex.features.isolated;

public class FastTravelHandlerAstikoor {
}
