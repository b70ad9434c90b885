/*
 * Stairs block that copies a full block's fire behaviour, icons and map colour, and registers
 * itself with BribeMexStairsItem as its item. The low metadata bits keep the stair placement data,
 * and bit 3 (value 8) picks the variant: full block meta is fullMeta + (meta >> 3). The item form
 * keeps only that bit, and placement ORs the facing into it.
 */
package bribemex.block;

import cpw.mods.fml.common.registry.GameData;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import bribemex.proxy.CommonProxy;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.material.MapColor;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BribeMexStairs extends BlockStairs {
    public Block fullBlock;
    public int   fullMeta, subTypes;

    public BribeMexStairs(Block full, int meta, int index, int types) {
        super(full, meta);
        this.fullBlock = full;
        this.fullMeta = meta;
        this.subTypes = types;
        func_149647_a(CreativeTabs.field_78030_b);
        this.field_149783_u = true;

        // index is incremented before the test, so index 0 gives "stairs_" and index 1 gives
        // "stairs2"; BlocksCore.getRegName builds the final name from this prefix and the full
        // block.
        String name = BlocksCore.getRegName((++index > 1 ? "stairs" + index : "stairs_"), full, false);
        func_149663_c(name);
        GameRegistry.registerBlock(this, BribeMexStairsItem.class, name);

        System.out.println("Registering..." + name + " " + func_149682_b(this) + " > " + GameData.getBlockRegistry().func_148750_c(full));
    }

 // Fire -----------

    @Override
    public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
        // Fire handling is passed straight to the full block with the same position and face, so
        // stairs burn like their source block.
        return fullBlock.isFlammable(world, x, y, z, face);
    }

    @Override
    public int getFlammability(IBlockAccess access, int x, int y, int z, ForgeDirection face) {
        return fullBlock.getFlammability(access, x, y, z, face);
    }

    @Override
    public int getFireSpreadSpeed(IBlockAccess access, int x, int y, int z, ForgeDirection face) {
        return fullBlock.getFireSpreadSpeed(access, x, y, z, face);
    }

 // Rendering -----------

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) { // getIcon
        // The shift keeps only bit 3, so with fullMeta 4, stair meta 10 (8 | 2) draws the full
        // block's meta 5 icon, and meta 2 draws meta 4.
        return this.fullBlock.func_149691_a(side, this.fullMeta + (meta >> 3));
    }

    @Override
    public MapColor func_149728_f(int meta) {
        // The map colour uses the same meta mapping as the icon, so with fullMeta 4, meta 10 takes
        // the colour of full block meta 5.
        return fullBlock.func_149728_f(fullMeta + (meta >> 3));
    }

    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        // Creative stacks put the variant index in bit 3, so with subTypes 2 the damages are 0 and
        // 8.
        for (int i = 0; i < subTypes; ++i) {
            list.add(new ItemStack(item, 1, (i << 3)));
        }

    }
    @Override
    public int func_149692_a(int meta) {
        // Any meta from 8 to 15 maps to 8 and the rest to 0, so the facing bits are stripped; for
        // example, 11 gives 8.
        return (meta > 7 ? 8 : 0);
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
        // The placer's angle in degrees is turned into quarter turns, rounded and masked to 0–3;
        // for example, 90 gives 1.5, floored to 1, which maps to 1 below.
        int facing = MathHelper.func_76141_d((entity.field_70177_z * 4F) / 360F + 0.5F) & 3;
        // The meta the item already placed is read back so that its variant bit 8 survives the OR
        // with the facing.
        int meta = world.func_72805_g(x, y, z);
        int operationOr = 0;

        switch (facing) {
            case 0: operationOr = 2; break;
            case 1: operationOr = 1; break;
            case 2: operationOr = 3; break;
            case 3:
            default: break;
        }

        // Only the facing bits are added to the existing meta; case 3 adds 0 and keeps the
        // existing meta as it is.
        world.func_72921_c(x, y, z, operationOr | meta, 2);
    }
        @Override
        public int func_149645_b() {

            // Rendering goes through the stairs render ID held in CommonProxy.
            return CommonProxy.stairsRenderID;
        }
}
