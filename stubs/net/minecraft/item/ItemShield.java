// Stand-in for Minecraft 1.12.2's ItemShield; see README.
package net.minecraft.item;

public class ItemShield extends Item {
}
