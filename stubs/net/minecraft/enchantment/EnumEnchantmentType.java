// Stand-in for Minecraft 1.12.2's EnumEnchantmentType: which items an enchantment may go on; see README.
package net.minecraft.enchantment;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemShield;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;

public enum EnumEnchantmentType {
    ALL, ARMOR, ARMOR_FEET(EntityEquipmentSlot.FEET),
    ARMOR_CHEST(EntityEquipmentSlot.CHEST), ARMOR_HEAD(EntityEquipmentSlot.HEAD), WEARABLE, BREAKABLE, DIGGER, WEAPON, BOW;

    private final EntityEquipmentSlot armorSlot;

    EnumEnchantmentType() {
        this(null);
    }

    EnumEnchantmentType(EntityEquipmentSlot armorSlot) {
        this.armorSlot = armorSlot;
    }

    public boolean func_77557_a(Item item) { // canEnchantItem()
        switch (this) {
            case ALL:
                // Any item passes; Minecraft's ALL accepts only an item that some other type
                // accepts.
                return true;
            case BREAKABLE:
                // Minecraft tests whether the item can take damage rather than checking these
                // classes.
                return item instanceof ItemArmor || item instanceof ItemTool || item instanceof ItemSword
                        || item instanceof ItemBow || item instanceof ItemShield;
            case DIGGER:
                return item instanceof ItemTool;
            case WEAPON:
                return item instanceof ItemSword;
            case BOW:
                return item instanceof ItemBow;
            default:
                return item instanceof ItemArmor && (armorSlot == null || ((ItemArmor) item).field_77881_a == armorSlot);
        }
    }
}
