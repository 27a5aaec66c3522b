// Stand-in for Minecraft 1.12.2's ItemAxe: a tool for wood; see README.
package net.minecraft.item;

import net.minecraft.block.material.Material;

public class ItemAxe extends ItemTool {
    public ItemAxe(float efficiency) {
        super(efficiency, Material.field_151575_d);
    }
}
