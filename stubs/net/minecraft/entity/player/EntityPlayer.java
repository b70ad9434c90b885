// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase implements ICommandSender {
	private final String name;

	public EntityPlayer(World world, String name) {
		super(world);
		this.name = name;
	}

	public String func_70005_c_() {
		return name;
	}

	/** The chat screen: prints what the player is told. */
	public void func_145747_a(IChatComponent message) {
		System.out.println("[chat] " + message.func_150260_c());
	}

	/** Single player: the player is an operator. */
	public boolean func_70003_b(int permissionLevel, String command) {
		return true;
	}
}
