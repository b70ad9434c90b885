// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.server;

import net.minecraft.command.ServerCommandManager;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
	private static MinecraftServer instance;
	private final String folderName;
	private final boolean dedicated;
	private final ServerCommandManager commandManager = new ServerCommandManager();
	/**
	 * Holds one dimension-0 world from the start, where the game fills this array with a world per
	 * dimension as the server loads.
	 */
	public final WorldServer[] field_71305_c = { new WorldServer(0) };

	public MinecraftServer(String folderName, boolean dedicated) {
		this.folderName = folderName;
		this.dedicated = dedicated;
		instance = this;
	}

	public static MinecraftServer func_71276_C() {
		return instance;
	}

	public boolean func_71262_S() {
		return dedicated;
	}

	public String func_71270_I() {
		return folderName;
	}

	public ServerCommandManager func_71187_D() {
		return commandManager;
	}
}
