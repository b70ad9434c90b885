// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFire extends Block {
	public BlockFire(Material material) {
		super(material);
	}
}
