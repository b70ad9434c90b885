// Stand-in for the LOTR mod (host).
package lotr.common.entity.npc;

import java.util.UUID;

public class LOTRHiredNPCInfo {
	public UUID hiringPlayerUUID;

	public UUID getHiringPlayerUUID() {
		return hiringPlayerUUID;
	}
}
