// Stand-in for Minecraft 1.12.2's SharedMonsterAttributes: the three attributes every living entity has here; see README.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
    public static final IAttribute field_111267_a = attribute(20.0D); // MAX_HEALTH
    public static final IAttribute field_111263_d = attribute(0.25D); // MOVEMENT_SPEED
    public static final IAttribute field_111265_b = attribute(16.0D); // FOLLOW_RANGE

    private static IAttribute attribute(double defaultValue) {
        return () -> defaultValue;
    }
}
