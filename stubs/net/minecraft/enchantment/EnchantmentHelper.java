// Stand-in for Minecraft 1.12.2's EnchantmentHelper; see README.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    /** The level of the enchantment's first entry on the stack, 0 when absent. */
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) { // getEnchantmentLevel()
        for (EnchantmentData data : stack.enchantments) {
            if (data.field_76302_b == enchantment) return data.field_76303_c;
        }
        return 0;
    }
}
