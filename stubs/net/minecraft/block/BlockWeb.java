// Stand-in for Minecraft 1.12.2's BlockWeb; see README.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockWeb extends Block {
    public BlockWeb() {
        super(Material.field_151569_G);
    }
}
