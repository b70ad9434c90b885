/*
 * Server command taking a setting name and a value: the value is parsed into the matching static
 * field of HandleExplosion, the derived values are recomputed, and the settings are flagged for
 * saving. A wrong argument count, an unknown name or an unparsable value each end in a usage
 * error, and in those cases no field is changed.
 */
package bribemex.command;

import java.util.List;

import bribemex.physics.ExplosionPhysicsSettings;
import bribemex.physics.HandleExplosion;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;

/** Sets one of the world's explosion settings, which are then saved with the world. */
public class CommandExplosionPhysics extends CommandBase {
	/** The keys of ExplosionPhysics.dat. */
	public static final String[] SETTINGS = { "ExplosionPhysics", "ExplosionPhysicsFactor", "MaxPhysicsPerExplosion", "PhysicsDropChance", "SizeFactor", "HoleDepthFactor",
			"DecreaseBigExplosions", "ForceBlockDamage", "MaxWargPlayerDistance", "ParticleFactor", "FastMoveImpl" };

	@Override
	public String func_71517_b() {
		return "explosionphysics";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/explosionphysics <setting> <value>";
	}

	@Override
	public int func_82362_a() {//permission level
		// Needs permission level 2, the level vanilla gives its operator commands.
		return 2;
	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args) {
		// Only the first argument is completed, from SETTINGS; the value gets no suggestions.
		return args.length == 1 ? func_71530_a(args, SETTINGS) : null;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args) {
		if (args.length != 2) throw new WrongUsageException(func_71518_a(sender));
		String value = args[1];
		try {
			// Names are matched case-sensitively, so "sizefactor" falls to the default branch and
			// fails.
			switch (args[0]) {
			case "ExplosionPhysics": HandleExplosion.explosionPhysics = parseBoolean(value); break;
			case "ExplosionPhysicsFactor": HandleExplosion.explosionPhysicsFactor = Integer.parseInt(value); break;
			case "MaxPhysicsPerExplosion": HandleExplosion.maxPhysicsPerExplosion = Float.parseFloat(value); break;
			case "PhysicsDropChance": HandleExplosion.fallingblockDropChance = Float.parseFloat(value); break;
			case "SizeFactor": HandleExplosion.explosionSizeFactor = Float.parseFloat(value); break;
			case "HoleDepthFactor": HandleExplosion.holeDepthFactor = Float.parseFloat(value); break;
			case "DecreaseBigExplosions": HandleExplosion.decreaseBigExplosions = parseBoolean(value); break;
			case "ForceBlockDamage": HandleExplosion.forceBlockDamage = parseBoolean(value); break;
			case "MaxWargPlayerDistance": HandleExplosion.maxWargPlayerDistance = Double.parseDouble(value); break;
			case "ParticleFactor": HandleExplosion.particleFactor = Float.parseFloat(value); break;
			case "FastMoveImpl": HandleExplosion.fastMoveImpl = parseBoolean(value); break;
			default: throw new WrongUsageException(func_71518_a(sender));
			}
		} catch (NumberFormatException e) {
			// parseBoolean also throws NumberFormatException, so "yes" given for a boolean setting
			// ends here as a usage error instead of setting false.
			throw new WrongUsageException(func_71518_a(sender));
		}
		// The derived values follow, as in setFromDefaults.
		HandleExplosion.updateParticleFactorActual();
		// Recomputed on every set, whichever setting changed; for example, a distance of 64 gives
		// 4096.
		HandleExplosion.maxWargPlayerDistanceSq = HandleExplosion.maxWargPlayerDistance * HandleExplosion.maxWargPlayerDistance;
		ExplosionPhysicsSettings.needsSave = true;
		func_152373_a(sender, this, "commands.bribemex.explosionphysics.set", args[0], value);
	}

	/**
	 * Stricter than Boolean.parseBoolean, which turns any text other than "true" into false: here
	 * only exactly "true" or "false" pass, so "TRUE" is rejected.
	 */
	private static boolean parseBoolean(String value) {
		if (value.equals("true") || value.equals("false")) return Boolean.parseBoolean(value);
		throw new NumberFormatException(value);
	}
}
