// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

/** A straight rail, running north-south or east-west. */
public class BlockRailBase extends Block {
    public final boolean northSouth;

    public BlockRailBase(boolean northSouth) {
        this.northSouth = northSouth;
    }

    public static boolean func_176563_d(IBlockState state) {
        return state instanceof BlockRailBase;
    }
}
