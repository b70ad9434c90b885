/*
 * Applies one bytecode patch to a class, choosing the patch by an integer index. transform parses
 * the raw bytes into an ASM tree, hands the tree to callByIndex and serializes it again.
 * callByIndex maps each index to a static transformer in the TCalls helper classes, and some of
 * those take a flag so that two or three indices share one method. lastBackwards and isMethod are
 * small helpers for finding instructions in a method's instruction list.
 */
package bribemex.core;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodInsnNode;

public class ClassHandler {
	/**
	 * Mutates the given node in place and returns nothing. Indices with no case, such as 52 to 55
	 * or anything above 75, fall through the switch and leave the class untouched.
	 */
	public static final void callByIndex(ClassNode c, int i) {
		switch(i) {
		case 0:
			TCallsConquest.transformLOTRReflection(c);
			break;
		case 1:
			TCallsConquest.transformLOTRBiomeSpawnList$FactionContainer(c);
			break;
		case 2:
			TCallsConquest.transformLOTRConquestGrid(c);
			break;
		case 3:
			TCallsConquest.transformLOTRConquestZone(c);
			break;
		case 4:
			TCallsConquest.transformLOTRLevelData(c);
			break;
		case 5:
			TCallsBlocks.transformBlockFenceGate(c);
			break;
		// Indices 6 and 7 share one transformer with the flag true, and 8 and 9 below use false.
		case 6:
		case 7:
			TCallsBlocks.transformSubBlocks(c, true);
			break;
		case 8:
		case 9:
			TCallsBlocks.transformSubBlocks(c, false);
			break;
		case 10:
			TCallsBlocks.transformBlockRotatedPillar(c);
			break;
		case 11:
			TCallsBlocks.transformBlockTrapdoor(c);
			break;
		case 12:
			TCallsBlocks.transformBlockSlab(c);
			break;
		case 13:
			TCallsBlocks.transformItemSlab(c);
			break;
		case 14:
			TCallsBlocks.transformItemCarvableSlab(c);
			break;
		case 15:
			TCallsConquest.transformFMLHandshakeMessage$ModIdData(c);
			break;
		case 16:
			TCallsConquest.transformFMLHandshakeClientState$WAITINGSERVERCOMPLETE(c);
			break;
		case 17:
			TCallsGuards.transformHiredInfoAccess(c); 
			break;
		case 18:
			TCallsGuards.transformLOTRHiredNPCInfo(c); 
			break;
		case 19:
			TCallsGuards.transformEntityAITarget(c); 
			break;
		case 20:
			TCallsGuards.transformLOTRGuiHiredWarrior(c); 
			break;
		case 21:
			TCallsGuards.transformLOTRPacketHiredGui(c); 
			break;
		case 22:
			TCallsGuards.transformLOTRPacketHiredUnitCommand$Handler(c); 
			break;
		case 23:
			TCallsMisc.transformLOTRTickHandlerClient(c);
			break;
		case 24:
		case 25:
			// The flag is derived from the index: 24 passes false and 25 passes true.
			TCallsMisc.transformRingWriting(c, i == 25);
			break;
		case 26:
			TCallsMisc.transformLOTREventHandler(c);
			break;
		case 27:
			TCallsMisc.transformLOTREntityAIAttackOnCollide(c);
			break;
		case 28:
			TCallsMisc.transformItemFood(c);
			break;
		case 29:
			TCallsRanged.transformLOTREntityTauredainBlowgunner(c);
			break;
		case 30:
			TCallsMisc.transformItemHoe(c);
			break;
		case 31:
			TCallsMisc.transformEntityPlayer(c);
			break;
		case 32:
			TCallsRanged.transformLOTREntityAIRangedAttack(c);
			break;
		case 33:
			TCallsRanged.transformLOTRContainerHiredWarriorInventory(c);
			break;
		case 34:
			TCallsRanged.transformLOTRGuiHiredWarriorInventory(c);
			break;
		case 35:
			TCallsRanged.transformLOTRInventoryHiredReplacedItems(c);
			break;
		case 36:
			TCallsMisc.transformLOTRItemMug(c);
			break;
		case 37:
			TCallsMisc.transformLOTRItemEntDraught(c);
			break;
		case 38:
			// Indices 38 and 39 reach the same method and differ only in the flag.
			TCallsMisc.modifyDraughtBlock(c, false);
			break;
		case 39:
			TCallsMisc.modifyDraughtBlock(c, true);
			break;
		case 40:
			TCallsMisc.transformFMLIndexedMessageToMessageCodec(c);
			break;
		case 41:
			TCallsBlocks.transformLOTRFABlockMultiWoodBeam(c);
			break;
		case 42:
			TCallsMisc.transformItemShears(c);
			break;
		case 43:
			TCallsProjectile.transformEntityTrackerEntry(c);
			break;
		case 44:
			TCallsProjectile.transformLOTREntityProjectileBase(c);
			break;
		case 45:
			TCallsProjectile.transformEntityArrow(c);
			break;
		case 46:
			TCallsConquest.transformLOTRPlayerData(c); 
			break;
		case 47:
			TCallsProjectile.transformEntityPlayerMP(c);
			break;
		case 48:
			TCallsProjectile.transformWorldClient(c);
			break;
		case 49:
			TCallsMisc.transformLOTRCustomWaypoint(c);
			break;
		case 50:
			TCallsBlocks.transformLOTRTileEntityAlloyForgeBase(c);
			break;
		case 51:
			TCallsBlocks.transformLoader(c);
			break;
		case 56:
			TCallsRenderPerformance.transformRenderGlobal(c);
			break;
		case 57:
			TCallsRenderPerformance.transformWrUpdaterSmooth(c);
			break;
		case 58:
			TCallsMisc.transformLOTRPacketBiomeVariantsUnwatch$Handler(c);
			break;
		case 59:
			TCallsMisc.transformFastCraftHelper(c);
			break;
		// Three indices share the false variant here, and two share the true variant below.
		case 60:
		case 61:
		case 62:
			TCallsMisc.transformBannerProtectable(c, false);
			break;
		case 63:
		case 64:
			TCallsMisc.transformBannerProtectable(c, true);
			break;
		case 65:
			TCallsMisc.transformLOTRBannerProtection$FilterForPlayer(c);
			break;
		case 66:
			TCallsMisc.transformBlockFarmland(c);
			break;
		case 67:
			TCallsMisc.transformEntityLargeFireball(c);
			break;
		case 68:
			TCallsBlocks.transformCTMRenderer(c);
			break;
		case 69:
			TCallsMisc.transformLOTRMod(c);
			break;
		case 70:
			TCallsPhysics.transformExplosion(c);
			break;
		case 71:
			// The integer argument does not follow index order: 71 passes 0, 72 passes 2 and 73
			// passes 1.
			TCallsPhysics.replaceFBConstructors(c, 0);
			break;
		case 72:
			TCallsPhysics.replaceFBConstructors(c, 2);
			break;
		case 73:
			TCallsPhysics.replaceFBConstructors(c, 1);
			break;
		case 74:
			TCallsMisc.transformLOTREntityRohanBannerBearer(c);
			break;
		case 75:
			TCallsPhysics.transformWorldServer(c);
			break;
		}
	}
	
	/**
	 * The whole class is read into a tree with flags 0, keeping debug info and frames. The writer
	 * uses COMPUTE_MAXS, so max stack and locals are recomputed but stack map frames are
	 * not. Patches must therefore leave the existing frames valid. The writer is not tied to the
	 * reader, so the constant pool is rebuilt, and even an unpatched class comes back
	 * re-serialized.
	 */
	static byte[] transform(byte[] classBytes, int i) {
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(classBytes);
		classReader.accept(classNode, 0);
		ClassWriter classWriter = new ClassWriter(ClassWriter.COMPUTE_MAXS);
		// The patch runs between reading and writing, so the writer serializes the modified
		// instructions.
		callByIndex(classNode, i);
		classNode.accept(classWriter);
		return classWriter.toByteArray();
	}
	
	/**
	 * Walks backwards through the instruction list starting at last itself and returns the first
	 * node whose opcode equals code. It returns null if it reaches the start without a match or if
	 * last is null. Labels and line numbers report opcode -1 in ASM, so passing -1 stops at the
	 * nearest such pseudo-instruction.
	 */
	public static AbstractInsnNode lastBackwards(AbstractInsnNode last, int code) {
		while (last != null && last.getOpcode() != code) last = last.getPrevious();
		return last;
	}
	
	public static boolean isMethod(AbstractInsnNode node, String owner, String name, String desc){
		// The cast requires node to be a method call instruction, and any other node type throws
		// ClassCastException. Name, descriptor and owner must all match exactly as internal-form
		// strings.
		MethodInsnNode method = (MethodInsnNode)node;
		if (name.equals(method.name) && desc.equals(method.desc) && owner.equals(method.owner)) return true;
		else return false;
	}
}
