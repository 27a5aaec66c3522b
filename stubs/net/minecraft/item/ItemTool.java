// Stand-in for Minecraft 1.12.2's ItemTool: pickaxe, shovel or axe, fast on and harvesting its materials; see README.
package net.minecraft.item;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class ItemTool extends Item {
    protected final float field_77864_a; // efficiencyOnProperMaterial
    private final List<Material> effectiveMaterials;

    public ItemTool(float efficiency, Material... effectiveMaterials) {
        field_77864_a = efficiency;
        this.effectiveMaterials = Arrays.asList(effectiveMaterials);
    }

    @Override
    public float func_150893_a(ItemStack stack, IBlockState state) { // getStrVsBlock()
        return func_150897_b(state) ? field_77864_a : 1.0F;
    }

    @Override
    public boolean func_150897_b(IBlockState state) { // canHarvestBlock()
        return effectiveMaterials.contains(state.func_185904_a());
    }
}
