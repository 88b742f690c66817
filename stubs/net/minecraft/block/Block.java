// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

/** A block with one state, which is the block itself. */
public class Block implements IBlockState {
    public static final Block AIR = new Block();
}
