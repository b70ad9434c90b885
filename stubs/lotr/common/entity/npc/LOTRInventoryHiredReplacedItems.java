// Stand-in for the LOTR mod (host).
package lotr.common.entity.npc;

public class LOTRInventoryHiredReplacedItems {
}
