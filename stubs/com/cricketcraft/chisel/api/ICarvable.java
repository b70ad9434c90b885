// Stand-in for the Chisel mod (host).
package com.cricketcraft.chisel.api;

import com.cricketcraft.chisel.api.carving.IVariationInfo;

import net.minecraft.world.IBlockAccess;

public interface ICarvable {
	IVariationInfo getManager(IBlockAccess world, int x, int y, int z, int metadata);

	IVariationInfo getManager(int metadata);
}
