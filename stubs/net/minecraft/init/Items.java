// Stand-in for Minecraft 1.12.2's Items: the 40 items the mod names and AIR; see README.
package net.minecraft.init;

import net.minecraft.block.material.Material;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBoat;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;

/**
 * Builds each item here instead of taking it from the game's item registry.
 */
public class Items {
    public static final Item field_190931_a = make("air", new Item()); // AIR
    /**
     * Armour holds only its slot, so leather through diamond differ only in name; the game gives
     * each its own protection.
     */
    public static final ItemArmor field_151024_Q = make("leather_helmet", new ItemArmor(EntityEquipmentSlot.HEAD)); // LEATHER_HELMET
    public static final ItemArmor field_151027_R = make("leather_chestplate", new ItemArmor(EntityEquipmentSlot.CHEST)); // LEATHER_CHESTPLATE
    public static final ItemArmor field_151026_S = make("leather_leggings", new ItemArmor(EntityEquipmentSlot.LEGS)); // LEATHER_LEGGINGS
    public static final ItemArmor field_151021_T = make("leather_boots", new ItemArmor(EntityEquipmentSlot.FEET)); // LEATHER_BOOTS
    public static final ItemArmor field_151020_U = make("chainmail_helmet", new ItemArmor(EntityEquipmentSlot.HEAD)); // CHAINMAIL_HELMET
    public static final ItemArmor field_151023_V = make("chainmail_chestplate", new ItemArmor(EntityEquipmentSlot.CHEST)); // CHAINMAIL_CHESTPLATE
    public static final ItemArmor field_151022_W = make("chainmail_leggings", new ItemArmor(EntityEquipmentSlot.LEGS)); // CHAINMAIL_LEGGINGS
    public static final ItemArmor field_151029_X = make("chainmail_boots", new ItemArmor(EntityEquipmentSlot.FEET)); // CHAINMAIL_BOOTS
    public static final ItemArmor field_151028_Y = make("iron_helmet", new ItemArmor(EntityEquipmentSlot.HEAD)); // IRON_HELMET
    public static final ItemArmor field_151030_Z = make("iron_chestplate", new ItemArmor(EntityEquipmentSlot.CHEST)); // IRON_CHESTPLATE
    public static final ItemArmor field_151165_aa = make("iron_leggings", new ItemArmor(EntityEquipmentSlot.LEGS)); // IRON_LEGGINGS
    public static final ItemArmor field_151167_ab = make("iron_boots", new ItemArmor(EntityEquipmentSlot.FEET)); // IRON_BOOTS
    public static final ItemArmor field_151169_ag = make("golden_helmet", new ItemArmor(EntityEquipmentSlot.HEAD)); // GOLDEN_HELMET
    public static final ItemArmor field_151171_ah = make("golden_chestplate", new ItemArmor(EntityEquipmentSlot.CHEST)); // GOLDEN_CHESTPLATE
    public static final ItemArmor field_151149_ai = make("golden_leggings", new ItemArmor(EntityEquipmentSlot.LEGS)); // GOLDEN_LEGGINGS
    public static final ItemArmor field_151151_aj = make("golden_boots", new ItemArmor(EntityEquipmentSlot.FEET)); // GOLDEN_BOOTS
    public static final ItemArmor field_151161_ac = make("diamond_helmet", new ItemArmor(EntityEquipmentSlot.HEAD)); // DIAMOND_HELMET
    public static final ItemArmor field_151163_ad = make("diamond_chestplate", new ItemArmor(EntityEquipmentSlot.CHEST)); // DIAMOND_CHESTPLATE
    public static final ItemArmor field_151173_ae = make("diamond_leggings", new ItemArmor(EntityEquipmentSlot.LEGS)); // DIAMOND_LEGGINGS
    public static final ItemArmor field_151175_af = make("diamond_boots", new ItemArmor(EntityEquipmentSlot.FEET)); // DIAMOND_BOOTS
    /**
     * A pickaxe or shovel here harvests every block of its material whatever its tier; in the game
     * a pickaxe also checks harvest level and a shovel harvests only snow.
     */
    public static final Item field_151039_o = make("wooden_pickaxe", new ItemTool(2, Material.field_151576_e)); // WOODEN_PICKAXE
    public static final Item field_151038_n = make("wooden_shovel", new ItemTool(2, Material.field_151578_c)); // WOODEN_SHOVEL
    public static final Item field_151053_p = make("wooden_axe", new ItemAxe(2)); // WOODEN_AXE
    /**
     * All swords are one plain ItemSword, so unlike in the game their damage and durability do not
     * rise with tier.
     */
    public static final Item field_151041_m = make("wooden_sword", new ItemSword()); // WOODEN_SWORD
    public static final Item field_151050_s = make("stone_pickaxe", new ItemTool(4, Material.field_151576_e)); // STONE_PICKAXE
    public static final Item field_151051_r = make("stone_shovel", new ItemTool(4, Material.field_151578_c)); // STONE_SHOVEL
    public static final Item field_151049_t = make("stone_axe", new ItemAxe(4)); // STONE_AXE
    public static final Item field_151052_q = make("stone_sword", new ItemSword()); // STONE_SWORD
    public static final Item field_151005_D = make("golden_pickaxe", new ItemTool(12, Material.field_151576_e)); // GOLDEN_PICKAXE
    public static final Item field_151011_C = make("golden_shovel", new ItemTool(12, Material.field_151578_c)); // GOLDEN_SHOVEL
    public static final Item field_151006_E = make("golden_axe", new ItemAxe(12)); // GOLDEN_AXE
    public static final Item field_151010_B = make("golden_sword", new ItemSword()); // GOLDEN_SWORD
    public static final Item field_151035_b = make("iron_pickaxe", new ItemTool(6, Material.field_151576_e)); // IRON_PICKAXE
    public static final Item field_151037_a = make("iron_shovel", new ItemTool(6, Material.field_151578_c)); // IRON_SHOVEL
    public static final Item field_151036_c = make("iron_axe", new ItemAxe(6)); // IRON_AXE
    public static final Item field_151040_l = make("iron_sword", new ItemSword()); // IRON_SWORD
    public static final ItemBow field_151031_f = make("bow", new ItemBow()); // BOW
    public static final Item field_185159_cQ = make("shield", new ItemShield()); // SHIELD
    public static final Item field_151124_az = make("boat", new ItemBoat()); // BOAT
    public static final ItemPotion field_185155_bH = make("splash_potion", new ItemPotion()); // SPLASH_POTION

    private static <T extends Item> T make(String name, T item) {
        item.setRegistryName(name);
        return item;
    }
}
