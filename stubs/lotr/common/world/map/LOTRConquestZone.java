// Stand-in for the LOTR mod (host).
package lotr.common.world.map;

public class LOTRConquestZone {
}
