/*
 * Keeps a static running count, nonAirBlocks, and decides per call at random whether particles may
 * spawn, using the percentage in HandleExplosion.particleFactorActual.
 */
package bribemex.core;

import bribemex.physics.HandleExplosion;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class HooksPhysics
{
  public static int nonAirBlocks = 0;
  
  public static void incrementBlock(boolean increment, Block block)
  {
    if (increment && block != Blocks.field_150350_a) {
      nonAirBlocks += 1;
    }
  }
  
  public static boolean canSpawnParticles() {
    int percent = HandleExplosion.particleFactorActual;
    if (percent <= 0)
      return false;
    // For a value of 30, nextInt(100) gives 0 to 99 and only 0 to 29 pass, so about 30% of calls
    // succeed; 100 or more always passes.
    if ((percent < 100) && (HandleExplosion.rand.nextInt(100) >= percent))
      return false;
    return true;
  }
}
