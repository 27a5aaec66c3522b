// Stand-in for Minecraft 1.12.2's Item: harvests nothing, destroy speed 1; see README.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Blocks map to items only through the ItemBlock constructor, and a block with no entry gives the
 * air item.
 */
public class Item extends IForgeRegistryEntry.Impl<Item> {
    static final Map<Block, Item> field_179220_a = new HashMap<>(); // BLOCK_TO_ITEM

    public static Item func_150898_a(Block block) { // getItemFromBlock()
        return field_179220_a.getOrDefault(block, Items.field_190931_a);
    }

    public float func_150893_a(ItemStack stack, IBlockState state) { return 1.0F; } // getStrVsBlock()

    public boolean func_150897_b(IBlockState state) { return false; } // canHarvestBlock()

    public boolean canHarvestBlock(IBlockState state, ItemStack stack) {
        return func_150897_b(state);
    }
}
