/*
 * Launch-time class transformer that passes chosen classes to ClassHandler with an index. setup
 * builds the table from class name to index according to ASMConfig, and transform looks each
 * loading class up by its transformed name. Classes that are not in the table pass through
 * unchanged, so setup has to run before the targets load.
 */
package bribemex.core;

import cpw.mods.fml.relauncher.FMLLaunchHandler;
import cpw.mods.fml.relauncher.Side;

import java.util.HashMap;
import java.util.Map;

import bribemex.ASMConfig;

import net.minecraft.launchwrapper.IClassTransformer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ClassTransformer implements IClassTransformer {
	public static boolean obf;
	public static boolean optifine;
	public static boolean lotrCore;
	public static final Logger log = LogManager.getLogger("BribeMex");

	/** Transformed class name to its ClassHandler index; filled once by setup. */
	private static final Map<String, Integer> classes = new HashMap<String, Integer>();

	public static void setup() {
		// Clearing first means a repeated setup keeps no entries from an earlier config.
		classes.clear();
		if (ASMConfig.explosionPhysics) {
			classes.put("net.minecraft.world.Explosion", 70);
			// NetHandlerPlayClient does not exist on a dedicated server.
			if (FMLLaunchHandler.side() == Side.CLIENT) classes.put("net.minecraft.client.network.NetHandlerPlayClient", 71);
			classes.put("net.minecraft.block.BlockFalling", 72);
			classes.put("net.minecraft.world.WorldServer", 75);
		}
	}

	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass) {
		// A class missing from the table, or any class loaded before setup runs, comes back as the
		// same byte array.
		Integer index = classes.get(transformedName);
		return index == null ? basicClass : ClassHandler.transform(basicClass, index);
	}
}
