// Stand-in for Minecraft 1.12.2's EnchantmentHelper; see README.
package net.minecraft.enchantment;

import java.util.Map;

import net.minecraft.item.ItemStack;

public class EnchantmentHelper {
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) { // getEnchantmentLevel()
        return stack.enchantments.getOrDefault(enchantment, 0);
    }

    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) { return stack.enchantments; } // getEnchantments()
}
