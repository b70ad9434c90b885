package bribemex.core;

import org.objectweb.asm.tree.ClassNode;

/**
 * Patches of the larger mod that this part does not hold: ClassTransformer routes no class here.
 */
public class TCallsGuards {

	static void transformEntityAITarget(ClassNode classNode) {
	}

	static void transformHiredInfoAccess(ClassNode classNode) {
	}

	static void transformLOTRGuiHiredWarrior(ClassNode classNode) {
	}

	static void transformLOTRHiredNPCInfo(ClassNode classNode) {
	}

	static void transformLOTRPacketHiredGui(ClassNode classNode) {
	}

	static void transformLOTRPacketHiredUnitCommand$Handler(ClassNode classNode) {
	}
}
