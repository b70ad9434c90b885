// Stand-in for the LOTR mod (host).
package lotr.client.model;

public class LOTRModelCompass {
}
