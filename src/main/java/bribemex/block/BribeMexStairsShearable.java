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

        // Whatever the full block answers, this method always returns false.
        if (this.fullBlock instanceof IShearable) {
            ((IShearable) this.fullBlock).isShearable(item, world, x, y, z);
        }

        return false;
    }

    @Override
    public ArrayList<ItemStack> onSheared(ItemStack item, IBlockAccess world, int x, int y, int z, int fortune) {
        if (this.fullBlock instanceof IShearable) {
            ((IShearable) this.fullBlock).onSheared(item, world, x, y, z, fortune);
        }
        // An empty list is always returned, so shearing these stairs never drops items here.
        return new ArrayList<ItemStack>(0);
    }
}
