// Stand-in for Minecraft 1.12.2's EntityFireball: something to avoid (it does not fly here); see README.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityFireball extends Entity {
    public EntityFireball(World world) {
        super(world);
        func_70105_a(1.0F, 1.0F);
    }
}
