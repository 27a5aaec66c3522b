// Stand-in for Minecraft 1.12.2's EnchantmentData: one enchantment on a stack, with its level; see README.
package net.minecraft.enchantment;

public class EnchantmentData {
    public final Enchantment field_76302_b; // enchantmentobj
    public final int field_76303_c; // enchantmentLevel

    public EnchantmentData(Enchantment enchantment, int level) {
        field_76302_b = enchantment;
        field_76303_c = level;
    }

    @Override
    public String toString() {
        return field_76302_b + " " + field_76303_c;
    }
}
