// Stand-in for Minecraft 1.12.2's EntityEquipmentSlot: the six slots of a living entity; see README.
package net.minecraft.inventory;

public enum EntityEquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD }
