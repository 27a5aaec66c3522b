// Stand-in for Minecraft 1.12.2's PotionEffect: a potion with its remaining ticks and amplifier; see README.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
    private final Potion field_188420_b; // potion
    private int field_76460_b; // duration
    private final int field_76461_c; // amplifier

    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        field_188420_b = potion;
        field_76460_b = duration;
        field_76461_c = amplifier;
    }

    public Potion func_188419_a() { return field_188420_b; } // getPotion()

    /** One tick passes; false once the effect has run out. */
    public boolean func_76455_a(EntityLivingBase entity) { return --field_76460_b > 0; } // onUpdate()
}
