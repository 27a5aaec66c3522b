// Stand-in for Minecraft 1.12.2's Potion: the effects by id (speed 1, fire resistance 12, invisibility 14, poison 19); see README.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

public class Potion {
    private static final Map<Integer, Potion> field_188414_b = new HashMap<>(); // REGISTRY

    static {
        field_188414_b.put(1, new Potion(false));
        field_188414_b.put(12, new Potion(false));
        field_188414_b.put(14, new Potion(false));
        field_188414_b.put(19, new Potion(true));
    }

    private final boolean field_76418_K; // isBadEffect

    protected Potion(boolean isBadEffect) {
        field_76418_K = isBadEffect;
    }

    public static Potion func_188412_a(int id) { return field_188414_b.get(id); } // getPotionById()

    public boolean func_76398_f() { return field_76418_K; } // isBadEffect()
}
