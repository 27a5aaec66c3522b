// Stand-in for Minecraft 1.12.2's IBlockState (with IBlockProperties): one state a block, answered by it; see README.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockState {
    Block func_177230_c(); // getBlock()

    boolean func_185913_b(); // isFullBlock()

    float func_185887_b(World world, BlockPos pos); // getBlockHardness()

    Material func_185904_a(); // getMaterial()
}
