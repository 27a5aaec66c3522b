// Stand-in for Minecraft 1.12.2's ItemPotion; see README.
package net.minecraft.item;

public class ItemPotion extends Item {
}
