// Stand-in for Minecraft 1.12.2's PotionTypes; see README.
package net.minecraft.init;

import net.minecraft.potion.PotionType;

public class PotionTypes {
    public static final PotionType field_185250_v = new PotionType("healing"); // HEALING
    public static final PotionType field_185252_x = new PotionType("harming"); // HARMING
}
