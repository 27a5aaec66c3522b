// Stand-in for Minecraft 1.12.2's Enchantments: the 21 the mod names, types and levels as in the game; see README.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;

/**
 * Builds each enchantment here instead of taking it from the game's enchantment registry, and
 * lacks the game's others, such as looting, mending and silk touch.
 */
public class Enchantments {
    public static final Enchantment field_180310_c = make("protection", EnumEnchantmentType.ARMOR, 4); // PROTECTION
    public static final Enchantment field_77329_d = make("fire_protection", EnumEnchantmentType.ARMOR, 4); // FIRE_PROTECTION
    public static final Enchantment field_180309_e = make("feather_falling", EnumEnchantmentType.ARMOR_FEET, 4); // FEATHER_FALLING
    public static final Enchantment field_185297_d = make("blast_protection", EnumEnchantmentType.ARMOR, 4); // BLAST_PROTECTION
    public static final Enchantment field_180308_g = make("projectile_protection", EnumEnchantmentType.ARMOR, 4); // PROJECTILE_PROTECTION
    public static final Enchantment field_185299_g = make("aqua_affinity", EnumEnchantmentType.ARMOR_HEAD, 1); // AQUA_AFFINITY
    public static final Enchantment field_185300_i = make("depth_strider", EnumEnchantmentType.ARMOR_FEET, 3); // DEPTH_STRIDER
    public static final Enchantment field_185301_j = make("frost_walker", EnumEnchantmentType.ARMOR_FEET, 2); // FROST_WALKER
    public static final Enchantment field_92091_k = make("thorns", EnumEnchantmentType.ARMOR_CHEST, 3); // THORNS
    public static final Enchantment field_190941_k = make("binding_curse", EnumEnchantmentType.WEARABLE, 1); // BINDING_CURSE
    public static final Enchantment field_190940_C = make("vanishing_curse", EnumEnchantmentType.ALL, 1); // VANISHING_CURSE
    public static final Enchantment field_185307_s = make("unbreaking", EnumEnchantmentType.BREAKABLE, 3); // UNBREAKING
    public static final Enchantment field_185305_q = make("efficiency", EnumEnchantmentType.DIGGER, 5); // EFFICIENCY
    public static final Enchantment field_185302_k = make("sharpness", EnumEnchantmentType.WEAPON, 5); // SHARPNESS
    public static final Enchantment field_185303_l = make("smite", EnumEnchantmentType.WEAPON, 5); // SMITE
    public static final Enchantment field_180313_o = make("knockback", EnumEnchantmentType.WEAPON, 2); // KNOCKBACK
    public static final Enchantment field_77334_n = make("fire_aspect", EnumEnchantmentType.WEAPON, 2); // FIRE_ASPECT
    public static final Enchantment field_185309_u = make("power", EnumEnchantmentType.BOW, 5); // POWER
    public static final Enchantment field_185310_v = make("punch", EnumEnchantmentType.BOW, 2); // PUNCH
    public static final Enchantment field_185311_w = make("flame", EnumEnchantmentType.BOW, 1); // FLAME
    public static final Enchantment field_185312_x = make("infinity", EnumEnchantmentType.BOW, 1); // INFINITY

    private static Enchantment make(String name, EnumEnchantmentType type, int maxLevel) {
        return new Enchantment(name, type, 1, maxLevel);
    }
}
