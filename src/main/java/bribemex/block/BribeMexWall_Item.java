/*
 * Item form of BribeMexWall whose damage is used directly as block metadata. For its display name,
 * it adds 12 to the damage, asks the wall's full block item for that name, and then adds the
 * translated "bribemex.wallprefix" text.
 */
package bribemex.block;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class BribeMexWall_Item extends ItemBlock {
    public BribeMexWall wall;

    public BribeMexWall_Item(Block block) {
        super(block);
        this.wall = (BribeMexWall) block;
        this.func_77627_a(true); //SetHasSubtypes
    }

    public int func_77647_b(int meta) {
        return meta;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a() + "." + stack.func_77960_j();
    }

    public String func_77653_i(ItemStack stack) {

        int originmeta = stack.func_77960_j();
        int meta = originmeta;

        // The offset is applied only for the name lookup: damage 1 asks for the full block's name
        // at 13.
        meta += 12;

        stack.func_77964_b(meta);

        String key = Item.func_150898_a(this.wall.fullBlock).func_77653_i(stack);

        // The original damage goes back on the stack so the caller's stack is left as it was
        // found.
        stack.func_77964_b(originmeta);

        return (StatCollector.func_74838_a(key) + StatCollector.func_74838_a("bribemex.wallprefix")).trim();
    }

}
