// Stand-in for the LOTR mod (host).
package lotr.common.inventory;

public class LOTRContainerHiredWarriorInventory {
}
