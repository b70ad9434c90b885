package bribemex.client.worldrender;

import net.minecraft.block.Block;

public class FastBlockAccess {
	/** By block id: true where the block is no opaque cube, so the face beside it is drawn. */
	public static final boolean[] nopaque = new boolean[4096];

	/** Called once every block is registered. */
	public static void init() {
		for (int id = 0; id < nopaque.length; id++) nopaque[id] = !Block.func_149729_e(id).func_149662_c();
	}
}
