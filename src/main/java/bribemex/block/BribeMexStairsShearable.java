/*
 * Stairs that pass shearing to the full block when that block implements IShearable. Otherwise
 * they report not shearable and return an empty list from onSheared.
 */
package bribemex.block;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.IShearable;

public class BribeMexStairsShearable extends BribeMexStairs implements IShearable {

    public BribeMexStairsShearable(Block full, int meta, int index, int types) {
        super(full, meta, index, types);
    }

    @Override
    public boolean isShearable(ItemStack item, IBlockAccess world, int x, int y, int z) {

        if (this.fullBlock instanceof IShearable) {
            return ((IShearable) this.fullBlock).isShearable(item, world, x, y, z);
        }

        return false;
    }

    @Override
    public ArrayList<ItemStack> onSheared(ItemStack item, IBlockAccess world, int x, int y, int z, int fortune) {
        if (this.fullBlock instanceof IShearable) {
            return ((IShearable) this.fullBlock).onSheared(item, world, x, y, z, fortune);
        }
        return new ArrayList<ItemStack>(0);
    }
}
