/*
 * Item form of BribeMexStairs whose damage value holds the variant bit. It names each stack by
 * asking the full block's item for the name of the matching full block meta, then adds the
 * translated "bribemex.stairsprefix" text.
 */
package bribemex.block;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

public class BribeMexStairsItem extends ItemBlock {
    public BribeMexStairs stairs;

    public BribeMexStairsItem(Block block) {
        super(block);
        this.stairs = (BribeMexStairs) block;
        this.func_77627_a(true); //SetHasSubtypes
    }

    public int func_77647_b(int meta) {
        // Placed metadata keeps only the variant bit, so damage 8 or more places with 8 and
        // anything lower with 0.
        return (meta > 7 ? 8 : 0);
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a() + "." + stack.func_77960_j();
    }

    public String func_77653_i(ItemStack stack) {

        int originmeta = stack.func_77960_j();
        // The item damage maps to the full block meta the same way the block does: with fullMeta
        // 2, damage 8 gives 3.
        int meta = stairs.fullMeta + (originmeta >> 3);

        // The stack's damage is changed only while the full block's item builds its name, and is
        // restored right after; otherwise the caller's stack would keep the wrong damage.
        stack.func_77964_b(meta);

        String key = Item.func_150898_a(this.stairs.fullBlock).func_77653_i(stack);

        stack.func_77964_b(originmeta);

        // Both parts are translated and joined, then trimmed so that a blank translation leaves no
        // stray whitespace at the ends.
        return (StatCollector.func_74838_a(key) + StatCollector.func_74838_a("bribemex.stairsprefix")).trim();
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int meta) {
        // The item icon is the block icon for side 2 at the same meta, so it follows the same
        // variant mapping.
        return stairs.func_149691_a(2, meta);
    }

}
