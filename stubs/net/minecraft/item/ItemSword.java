// Stand-in for Minecraft 1.12.2's ItemSword: harvests web, speed 15 on it; see README.
package net.minecraft.item;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class ItemSword extends Item {
    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) { // getStrVsBlock()
        return func_150897_b(state) ? 15.0F : 1.0F;
    }

    @Override
    public boolean func_150897_b(IBlockState state) { // canHarvestBlock()
        return state.func_185904_a() == Material.field_151569_G;
    }
}
