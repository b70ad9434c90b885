// Stand-in for the Chisel mod (host).
package com.cricketcraft.chisel;

import com.cricketcraft.chisel.api.ICarvable;
import com.cricketcraft.chisel.api.carving.IVariationInfo;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.world.IBlockAccess;

@Mod(modid = "chisel")
public class Chisel {
	/** A slab with a variation a meta. */
	public static class BlockCarvableSlab extends Block implements ICarvable {
		public final IVariationInfo[] variations = new IVariationInfo[16];

		public BlockCarvableSlab() {
			super(Material.field_151576_e);
			// Each variation here is an empty object that carries no data, whereas Chisel's own
			// variation infos describe a carving variation.
			for (int i = 0; i < 16; i++) variations[i] = new IVariationInfo() {};
		}

		public IVariationInfo getManager(IBlockAccess world, int x, int y, int z, int metadata) {
			return getManager(metadata);
		}

		public IVariationInfo getManager(int metadata) {
			return variations[metadata & 15];
		}
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		GameRegistry.registerBlock(new BlockCarvableSlab().func_149663_c("chisel.marble_slab"), ItemBlock.class, "marble_slab");
	}
}
