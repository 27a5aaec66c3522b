/*
 * Holds block positions in a world as a plain list, either given directly or filled as the box
 * between two corners. Queries scan the list linearly, and add and subtract edit it in place, so a
 * list passed in or returned by the getter shares that state.
 */
package ru.quanorel.hardcoremonsters.misc.area;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Area3d {
    private List<BlockPos> blockPosList;
    private World world;

    public Area3d (List<BlockPos> blockPosList, World world) {
        this.blockPosList = blockPosList;
        this.world = world;
    }

    /**
     * Fills every position of the inclusive box, with x outermost and z innermost; corners (0,0,0)
     * and (1,2,0) give 2×3×1 = 6 positions in either argument order.
     */
    public Area3d (BlockPos pos1, BlockPos pos2, World world) {
        blockPosList = new ArrayList<>();
        for (int x = Math.min(pos1.func_177958_n(), pos2.func_177958_n()); x <= Math.max(pos1.func_177958_n(), pos2.func_177958_n()); x++)
            for (int y = Math.min(pos1.func_177956_o(), pos2.func_177956_o()); y <= Math.max(pos1.func_177956_o(), pos2.func_177956_o()); y++)
                for (int z = Math.min(pos1.func_177952_p(), pos2.func_177952_p()); z <= Math.max(pos1.func_177952_p(), pos2.func_177952_p()); z++)
                    blockPosList.add(new BlockPos(x, y, z));
        this.world = world;
    }

    public World getWorld() {
        return world;
    }

    public List<BlockPos> getBlockPosList() {
        return blockPosList;
    }

    /**
     * One entry per stored position, in list order, so a block found at several positions appears
     * several times.
     */
    public List<Block> getBlocksList() {
        List<Block> blocks = new ArrayList<>(blockPosList.size());
        for (BlockPos pos : blockPosList) {
            blocks.add(world.func_180495_p(pos).func_177230_c());
        }
        return blocks;
    }

    public int getBlocksCount() {
        return blockPosList.size();
    }

    public BlockPos getRandomPos() {
        return blockPosList.get(world.field_73012_v.nextInt(blockPosList.size()));
    }

    public boolean containsPos(BlockPos pos) {
        return blockPosList.contains(pos);
    }

    /**
     * Rebuilds the whole block list on each call.
     */
    public boolean containsBlock(Block block) {
        return getBlocksList().contains(block);
    }

    /**
     * True when every position of the other area is here; an empty other area returns true.
     */
    public boolean containsArea3d(Area3d area3d) {
        for (BlockPos blockPos : area3d.blockPosList) {
            if (!this.blockPosList.contains(blockPos)) return false;
        }
        return true;
    }

    /**
     * The contains check keeps positions already present from being added twice.
     */
    public void add(Area3d area3d) {
        Iterator<BlockPos> blockPosIterator = area3d.getBlockPosList().iterator();
        while (blockPosIterator.hasNext()) {
            BlockPos pos = blockPosIterator.next();
            if (!this.blockPosList.contains(pos))
            this.blockPosList.add(pos);
        }
    }

    /**
     * List.remove drops one occurrence per position, so a position stored twice here keeps one
     * copy.
     */
    public void subtract(Area3d area3d) {
        Iterator<BlockPos> blockPosIterator = area3d.getBlockPosList().iterator();
        while (blockPosIterator.hasNext()) {
            this.blockPosList.remove(blockPosIterator.next());
        }
    }

}
