/*
 * Decides whether a block face is drawn: faces set in from the block's bounds always render, and
 * flush faces depend on the block next to them.
 */
package bribemex.core;

import bribemex.client.worldrender.FastBlockAccess;
import bribemex.client.worldrender.FastRenderChunkCache;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

public class HooksRenderPerformance
{
  /**
   * f picks the face 0 to 5; a minimum bound above 0 or a maximum below 1 means the face is inset.
   * Any other f renders.
   */
  public static final boolean shouldSideRender(Block block, IBlockAccess iblockaccess, int x, int y, int z, int f)
  {
    switch (f) {
    case 0:  return block.func_149665_z() > 0.0D ? true : renderSide(iblockaccess, x, y, z);
    case 1:  return block.func_149669_A() < 1.0D ? true : renderSide(iblockaccess, x, y, z);
    case 2:  return block.func_149706_B() > 0.0D ? true : renderSide(iblockaccess, x, y, z);
    case 3:  return block.func_149693_C() < 1.0D ? true : renderSide(iblockaccess, x, y, z);
    case 4:  return block.func_149704_x() > 0.0D ? true : renderSide(iblockaccess, x, y, z);
    case 5:  return block.func_149753_y() < 1.0D ? true : renderSide(iblockaccess, x, y, z); }
    return true;
  }
  

  public static final boolean renderSide(IBlockAccess w, int x, int y, int z) {
    // The exact-class check sends subclasses down the generic path; the cache path masks the id to
    // its low 12 bits, 0 to 4095, to index nopaque.
    if (w.getClass() == FastRenderChunkCache.class) {
      return FastBlockAccess.nopaque[(((FastRenderChunkCache)w).getBlockIDCulled(x, y, z) & 0xFFF)];
    }
    return !w.func_147439_a(x, y, z).func_149662_c();
  }
  
  public static final int getLightTexCoords(IBlockAccess w, int x, int y, int z) {
    // The fourth argument is always 0.
    return w.func_72802_i(x, y, z, 0);
  }
}
