// Stand-in for Minecraft 1.12.2's Enchantment: its type and level bounds as in the game; see README.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public class Enchantment {
    public final EnumEnchantmentType field_77351_y; // type
    protected final String field_77350_z; // name
    private final int minLevel, maxLevel;

    public Enchantment(String name, EnumEnchantmentType type, int minLevel, int maxLevel) {
        field_77350_z = name;
        field_77351_y = type;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
    }

    public int func_77319_d() { return minLevel; } // getMinLevel()

    public int func_77325_b() { return maxLevel; } // getMaxLevel()

    public boolean func_92089_a(ItemStack stack) { return field_77351_y.func_77557_a(stack.func_77973_b()); } // canApply()

    @Override
    public String toString() {
        return field_77350_z;
    }
}
