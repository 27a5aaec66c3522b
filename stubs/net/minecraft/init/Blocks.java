// Stand-in for Minecraft 1.12.2's Blocks: the blocks the mod names and those a run builds a place of; see README.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockLadder;
import net.minecraft.block.BlockWeb;
import net.minecraft.block.material.Material;

/**
 * Builds each block here from a material and hardness instead of taking it from the game's block
 * registry, and holds only these twelve.
 */
public class Blocks {
    public static final Block field_150350_a = make("air", new Block(Material.field_151579_a), 0); // AIR
    public static final Block field_150348_b = make("stone", new Block(Material.field_151576_e, true), 1.5F); // STONE
    public static final Block field_150346_d = make("dirt", new Block(Material.field_151578_c, true), 0.5F); // DIRT
    public static final Block field_150357_h = make("bedrock", new Block(Material.field_151576_e, true), -1); // BEDROCK
    public static final Block field_150355_j = make("water", new Block(Material.field_151586_h), 100); // WATER
    public static final Block field_150324_C = make("bed", new Block(Material.field_151580_n), 0.2F); // BED
    public static final Block field_150321_G = make("web", new BlockWeb(), 4); // WEB
    public static final Block field_150329_H = make("tallgrass", new Block(Material.field_151582_l), 0); // TALLGRASS
    public static final Block field_150468_ap = make("ladder", new BlockLadder(), 0.4F); // LADDER
    public static final Block field_150460_al = make("furnace", new BlockContainer(Material.field_151576_e, true), 3.5F); // FURNACE
    public static final Block field_150486_ae = make("chest", new BlockContainer(Material.field_151575_d, false), 2.5F); // CHEST
    public static final Block field_150381_bn = make("enchanting_table", new BlockContainer(Material.field_151576_e, false), 5); // ENCHANTING_TABLE

    private static Block make(String name, Block block, float hardness) {
        return block.func_149711_c(hardness).setRegistryName(name);
    }
}
