package bribemex.core;

import org.objectweb.asm.tree.ClassNode;

/**
 * Patches of the larger mod that this part does not hold: ClassTransformer routes no class here.
 */
public class TCallsRanged {

	static void transformLOTRContainerHiredWarriorInventory(ClassNode classNode) {
	}

	static void transformLOTREntityAIRangedAttack(ClassNode classNode) {
	}

	static void transformLOTREntityTauredainBlowgunner(ClassNode classNode) {
	}

	static void transformLOTRGuiHiredWarriorInventory(ClassNode classNode) {
	}

	static void transformLOTRInventoryHiredReplacedItems(ClassNode classNode) {
	}
}
