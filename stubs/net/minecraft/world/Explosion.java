// Stand-in for Minecraft 1.12.2's Explosion: who set it off and where (nothing is destroyed here); see README.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class Explosion {
    private final Entity field_77283_e; // exploder

    public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean smoking) {
        field_77283_e = exploder;
    }

    public EntityLivingBase func_94613_c() { // getExplosivePlacedBy()
        return field_77283_e instanceof EntityLivingBase ? (EntityLivingBase) field_77283_e : null;
    }
}
