package bribemex.core;

import org.objectweb.asm.tree.ClassNode;

/**
 * Patches of the larger mod that this part does not hold: ClassTransformer routes no class here.
 */
public class TCallsProjectile {

	static void transformEntityArrow(ClassNode classNode) {
	}

	static void transformEntityPlayerMP(ClassNode classNode) {
	}

	static void transformEntityTrackerEntry(ClassNode classNode) {
	}

	static void transformLOTREntityProjectileBase(ClassNode classNode) {
	}

	static void transformWorldClient(ClassNode classNode) {
	}
}
