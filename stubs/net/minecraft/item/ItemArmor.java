// Stand-in for Minecraft 1.12.2's ItemArmor: armour for one slot; see README.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {
    public final EntityEquipmentSlot field_77881_a; // armorType

    public ItemArmor(EntityEquipmentSlot armorType) {
        field_77881_a = armorType;
    }
}
