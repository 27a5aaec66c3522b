// Stand-in for Minecraft 1.12.2's ItemBoat; see README.
package net.minecraft.item;

public class ItemBoat extends Item {
}
