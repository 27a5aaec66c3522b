// Stand-in for Minecraft 1.12.2's ItemBlock: the item of a block, found again by Item.getItemFromBlock; see README.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    public ItemBlock(Block block) {
        field_179220_a.put(block, this);
    }
}
