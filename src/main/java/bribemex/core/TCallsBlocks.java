/*
 * Package-private static hooks that each take a ClassNode and have empty bodies, so calling any of
 * them leaves the node unchanged.
 */
package bribemex.core;

import org.objectweb.asm.tree.ClassNode;

/**
 * Patches of the larger mod that this part does not hold: ClassTransformer routes no class here.
 */
public class TCallsBlocks {

	static void transformBlockFenceGate(ClassNode classNode) {
	}

	static void transformBlockRotatedPillar(ClassNode classNode) {
	}

	static void transformBlockSlab(ClassNode classNode) {
	}

	static void transformBlockTrapdoor(ClassNode classNode) {
	}

	static void transformCTMRenderer(ClassNode classNode) {
	}

	static void transformItemCarvableSlab(ClassNode classNode) {
	}

	static void transformItemSlab(ClassNode classNode) {
	}

	static void transformLOTRFABlockMultiWoodBeam(ClassNode classNode) {
	}

	static void transformLOTRTileEntityAlloyForgeBase(ClassNode classNode) {
	}

	static void transformLoader(ClassNode classNode) {
	}

	/**
	 * The boolean flag is ignored, as the node is.
	 */
	static void transformSubBlocks(ClassNode classNode, boolean flag) {
	}
}
