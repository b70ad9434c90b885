/*
 * Two empty public nested classes, Success and Transport, inside an otherwise empty class.
 */
package bribemex.events;

public class LOTRFastTravelEvent {
	public static class Success {
	}
	public static class Transport {
	}
}
