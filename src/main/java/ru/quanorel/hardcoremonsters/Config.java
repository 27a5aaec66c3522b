/*
 * Keeps one shared, mutable static list of blocks, built once when the class loads; because it is
 * wrapped in a plain ArrayList, other code can add or remove entries at runtime.
 */
package ru.quanorel.hardcoremonsters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class Config {
    public static List<Block> bannedBlocks = new ArrayList<Block>(Arrays.asList(
            Blocks.field_150350_a,
            Blocks.field_150357_h,
            Blocks.field_150324_C,
            Blocks.field_150381_bn,
            Blocks.field_150321_G,
            Blocks.field_150460_al,
            Blocks.field_150468_ap
    ));
}
