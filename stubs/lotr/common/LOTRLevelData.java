// Stand-in for the LOTR mod (host).
package lotr.common;

public class LOTRLevelData {
}
