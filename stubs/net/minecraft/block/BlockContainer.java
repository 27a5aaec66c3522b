// Stand-in for Minecraft 1.12.2's BlockContainer: a block holding items (furnace, chest, enchanting table); see README.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockContainer extends Block implements ITileEntityProvider {
    public BlockContainer(Material material, boolean fullBlock) {
        super(material, fullBlock);
    }

    // The stand-in keeps no inventories, so these blocks get no tile entity.
    public TileEntity func_149915_a(World world, int meta) { return null; } // createNewTileEntity()
}
