// Stand-in for Minecraft 1.12.2's ItemBow; see README.
package net.minecraft.item;

public class ItemBow extends Item {
}
