package bribemex.core;

import static org.objectweb.asm.Opcodes.*;

import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

public class TCallsPhysics {

	static void transformExplosion(ClassNode classNode) {
		for (MethodNode method : classNode.methods) {
			// Hands the result of the first add() call and the block to HooksPhysics.incrementBlock
			if (method.name.equals((ClassTransformer.obf ? "a" : "doExplosionA")) && method.desc.equals("()V")) {

				// Iterating over a toArray() snapshot lets instructions be inserted and removed
				// without upsetting the loop.
				for (AbstractInsnNode node : method.instructions.toArray()) {
					if (node.getOpcode() == INVOKEVIRTUAL) {
						MethodInsnNode methodnode = (MethodInsnNode) node;

						if (methodnode.name.equals("add")) {
							InsnList list = new InsnList();

							// Slot 25 is a fixed local index that must hold the Block at this
							// point, because it becomes incrementBlock's second argument.
							list.add(new VarInsnNode(ALOAD, 25));
							list.add(new MethodInsnNode(INVOKESTATIC, Type.getInternalName(HooksPhysics.class), "incrementBlock", "(ZLnet/minecraft/block/Block;)V", false));
							// Dropping the instruction right after add() leaves add()'s boolean
							// result on the stack as incrementBlock's first argument.
							method.instructions.remove(node.getNext());
							method.instructions.insert(node, list);

							ClassTransformer.log.info("MT-Core: Patched Explosion.doExplosionA()");
							break;
						}
					}
				}

			} else if (method.name.equals((ClassTransformer.obf ? "a" : "doExplosionB")) && method.desc.equals("(Z)V")) {

				for (AbstractInsnNode node : method.instructions.toArray()) {
					// Matches the load of the boolean parameter in slot 1 that feeds an IFEQ,
					// which is the branch on the method's flag.
					if (node.getOpcode() == ILOAD && ((VarInsnNode) node).var == 1 && node.getNext().getOpcode() == IFEQ) {
						InsnList list = new InsnList();

						list.add(new MethodInsnNode(INVOKESTATIC, Type.getInternalName(HooksPhysics.class), "canSpawnParticles", "()Z", false));
						// Reusing the IFEQ's own target means a false hook result skips the same
						// code as a false flag, so both must be true.
						list.add(new JumpInsnNode(IFEQ, ((JumpInsnNode) node.getNext()).label));
						method.instructions.insert(node.getNext(), list);

						ClassTransformer.log.info("MT-Core: Patched Explosion.doExplosionB()");
						break;
					}
				}
			}
		}
	}

	static void transformWorldServer(ClassNode classNode) {
		for (MethodNode method : classNode.methods) {
			if (method.name.equals((ClassTransformer.obf ? "a" : "newExplosion")) && method.desc.equals((ClassTransformer.obf ? "(Lsa;DDDFZZ)Lagw;" : "(Lnet/minecraft/entity/Entity;DDDFZZ)Lnet/minecraft/world/Explosion;"))) {

				for (AbstractInsnNode node : method.instructions.toArray()) {
					// Slot 10 followed by IFNE is the branch where the removal begins.
					if (node.getOpcode() == ILOAD && ((VarInsnNode) node).var == 10 && node.getNext().getOpcode() == IFNE) {
						// Removes everything from here up to the instruction before the return
						while (node != null) {
							AbstractInsnNode next = node.getNext();

							if (next.getOpcode() == ARETURN) {
								break;
							}

							method.instructions.remove(node);
							node = next;
						}

						ClassTransformer.log.info("MT-Core: Patched WorldServer.newExplosion()");
						return;
					}
				}
			}
		}
	}

	static void replaceFBConstructors(ClassNode classNode, int type) {
		// A type of 0 selects handleSpawnObject and 1 selects tryBlockFall. Any other value
		// selects func_149830_m.
		String name = type == 0 ? (ClassTransformer.obf ? "a" : "handleSpawnObject") : type == 1 ? "tryBlockFall" : (ClassTransformer.obf ? "m" : "func_149830_m");
		String desc = type == 0 ? (ClassTransformer.obf ? "(Lfw;)V" : "(Lnet/minecraft/network/play/server/S0EPacketSpawnObject;)V") : type == 1 ? "(Lnet/minecraft/world/World;III)V" : (ClassTransformer.obf ? "(Lahb;III)V" : "(Lnet/minecraft/world/World;III)V");
		// Cleared after the first match, so only one NEW of the falling-block class is retyped.
		boolean replaceNEW = true;

		String targetNEW = ClassTransformer.obf ? "xj" : "net/minecraft/entity/item/EntityFallingBlock";
		String newNEW = "bribemex/physics/PhysicsEntity";

		for (MethodNode method : classNode.methods) {
			if (method.name.equals(name) && method.desc.equals(desc)) {

				for (AbstractInsnNode node : method.instructions.toArray()) {
					if (replaceNEW && node.getOpcode() == NEW) {
						TypeInsnNode typenode = (TypeInsnNode) node;

						if (typenode.desc.equals(targetNEW)) {
							typenode.desc = newNEW;
							replaceNEW = false;
						}

					} else if (node.getOpcode() == INVOKESPECIAL) {
						MethodInsnNode methodnode = (MethodInsnNode) node;

						if (methodnode.name.equals("<init>") && methodnode.owner.equals(targetNEW)) {
							methodnode.owner = newNEW;
							// The readable World/Block constructor signature is written even when
							// obf is true.
							methodnode.desc = "(Lnet/minecraft/world/World;DDDLnet/minecraft/block/Block;I)V";

							ClassTransformer.log.info("MT-Core: Patched " + classNode.name + "." + name + "()");
							// Returning after the first constructor call means each method gets
							// one replaced construction.
							return;
						}
					}
				}
			}
		}
	}

}
