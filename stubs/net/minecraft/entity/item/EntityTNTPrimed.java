// Stand-in for Minecraft 1.12.2's EntityTNTPrimed: something to avoid (no fuse here); see README.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity {
    public EntityTNTPrimed(World world, double x, double y, double z, EntityLivingBase igniter) {
        super(world);
        func_70105_a(0.98F, 0.98F);
        func_70107_b(x, y, z);
    }
}
