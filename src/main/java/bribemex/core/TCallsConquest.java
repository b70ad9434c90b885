package bribemex.core;

import org.objectweb.asm.tree.ClassNode;

/**
 * Patches of the larger mod that this part does not hold: ClassTransformer routes no class here.
 */
public class TCallsConquest {

	static void transformFMLHandshakeClientState$WAITINGSERVERCOMPLETE(ClassNode classNode) {
	}

	static void transformFMLHandshakeMessage$ModIdData(ClassNode classNode) {
	}

	static void transformLOTRBiomeSpawnList$FactionContainer(ClassNode classNode) {
	}

	static void transformLOTRConquestGrid(ClassNode classNode) {
	}

	static void transformLOTRConquestZone(ClassNode classNode) {
	}

	static void transformLOTRLevelData(ClassNode classNode) {
	}

	static void transformLOTRPlayerData(ClassNode classNode) {
	}

	static void transformLOTRReflection(ClassNode classNode) {
	}
}
