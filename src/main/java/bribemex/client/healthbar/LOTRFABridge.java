/*
 * Empty class with no fields or methods, so it holds no state.
 */
package bribemex.client.healthbar;

public class LOTRFABridge {
}
