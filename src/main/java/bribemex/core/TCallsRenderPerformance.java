package bribemex.core;

import org.objectweb.asm.tree.ClassNode;

/**
 * Patches of the larger mod that this part does not hold: ClassTransformer routes no class here.
 */
public class TCallsRenderPerformance {

	static void transformRenderGlobal(ClassNode classNode) {
	}

	static void transformWrUpdaterSmooth(ClassNode classNode) {
	}
}
