// Stand-in for Minecraft 1.12.2's MobEffects; see README.
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
    public static final Potion field_76424_c = Potion.func_188412_a(1); // SPEED
    public static final Potion field_76426_n = Potion.func_188412_a(12); // FIRE_RESISTANCE
    public static final Potion field_76441_p = Potion.func_188412_a(14); // INVISIBILITY
    public static final Potion field_76436_u = Potion.func_188412_a(19); // POISON
}
