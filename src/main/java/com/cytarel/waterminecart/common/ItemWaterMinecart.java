/*
 * Places a water minecart when the item is used on a block. The overridden use method returns FAIL
 * unless the block is a rail. On the server it spawns an EntityWaterMinecart centred on the rail,
 * aligns it, copies its aligned pose into the previous-tick fields, adds it to the world and takes
 * one item unless the player is in creative mode.
 */
package com.cytarel.waterminecart.common;

import net.minecraft.block.BlockRailBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemMinecart;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemWaterMinecart extends ItemMinecart {

    public ItemWaterMinecart() {
        super(EntityMinecart.Type.RIDEABLE);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand,
                                      EnumFacing facing, float hitX, float hitY, float hitZ) {

        IBlockState iblockstate = worldIn.func_180495_p(pos);
        if (!BlockRailBase.func_176563_d(iblockstate)) {
            return EnumActionResult.FAIL;
        }

        if (!worldIn.field_72995_K) {
            ItemStack stack = player.func_184586_b(hand);

            // The 0.0625 offset starts the cart one sixteenth of a block above the rail block's
            // base, so a rail at y=64 gives 64.0625.
            double spawnY = pos.func_177956_o() + 0.0625D;

            // Adding 0.5 to x and z centres the cart in the block, so block x=10 gives 10.5.
            EntityWaterMinecart cart = new EntityWaterMinecart(worldIn, pos.func_177958_n() + 0.5D, spawnY, pos.func_177952_p() + 0.5D);

            cart.alignToRail();

            // Reset interpolation base to the aligned pose
            cart.field_70126_B = cart.field_70177_z;
            cart.field_70127_C = cart.field_70125_A;
            cart.field_70169_q = cart.field_70165_t;
            cart.field_70167_r = cart.field_70163_u;
            cart.field_70166_s = cart.field_70161_v;

            worldIn.func_72838_d(cart);

            if (!player.field_71075_bZ.field_75098_d) {
                stack.func_190918_g(1);
            }

        }

        // SUCCESS is returned on both sides once the target is a rail, so the client also treats
        // the use as handled even though only the server spawns.
        return EnumActionResult.SUCCESS;
    }
}
