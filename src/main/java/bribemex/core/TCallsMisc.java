/*
 * Package-private static hooks that each take a ClassNode and have empty bodies, so calling any of
 * them leaves the node as it came in. Some also take a boolean flag, and it changes nothing.
 */
package bribemex.core;

import org.objectweb.asm.tree.ClassNode;

/**
 * Patches of the larger mod that this part does not hold: ClassTransformer routes no class here.
 */
public class TCallsMisc {

	/**
	 * Both arguments are ignored; the body is empty.
	 */
	static void modifyDraughtBlock(ClassNode classNode, boolean flag) {
	}

	/**
	 * Both arguments are ignored; the body is empty.
	 */
	static void transformBannerProtectable(ClassNode classNode, boolean flag) {
	}

	static void transformBlockFarmland(ClassNode classNode) {
	}

	static void transformEntityLargeFireball(ClassNode classNode) {
	}

	static void transformEntityPlayer(ClassNode classNode) {
	}

	static void transformFMLIndexedMessageToMessageCodec(ClassNode classNode) {
	}

	static void transformFastCraftHelper(ClassNode classNode) {
	}

	static void transformItemFood(ClassNode classNode) {
	}

	static void transformItemHoe(ClassNode classNode) {
	}

	static void transformItemShears(ClassNode classNode) {
	}

	static void transformLOTRBannerProtection$FilterForPlayer(ClassNode classNode) {
	}

	static void transformLOTRCustomWaypoint(ClassNode classNode) {
	}

	static void transformLOTREntityAIAttackOnCollide(ClassNode classNode) {
	}

	static void transformLOTREntityRohanBannerBearer(ClassNode classNode) {
	}

	static void transformLOTREventHandler(ClassNode classNode) {
	}

	static void transformLOTRItemEntDraught(ClassNode classNode) {
	}

	static void transformLOTRItemMug(ClassNode classNode) {
	}

	static void transformLOTRMod(ClassNode classNode) {
	}

	static void transformLOTRPacketBiomeVariantsUnwatch$Handler(ClassNode classNode) {
	}

	static void transformLOTRTickHandlerClient(ClassNode classNode) {
	}

	/**
	 * Both arguments are ignored; the body is empty.
	 */
	static void transformRingWriting(ClassNode classNode, boolean flag) {
	}
}
