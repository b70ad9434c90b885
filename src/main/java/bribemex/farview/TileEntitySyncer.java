package bribemex.farview;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;

public class TileEntitySyncer {
	/** The tile entities of a chunk kept from the last world move into the new one. */
	public static void syncTileEntities(Chunk chunk, World world) {
		for (Object o : chunk.field_150816_i.values()) {
			TileEntity tileEntity = (TileEntity) o;
			tileEntity.func_145834_a(world);
			world.field_147482_g.add(tileEntity);
		}
	}
}
