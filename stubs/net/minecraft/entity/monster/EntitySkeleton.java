// Stand-in for Minecraft 1.12.2's EntitySkeleton; see README.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySkeleton extends AbstractSkeleton {
    public EntitySkeleton(World world) {
        super(world);
        func_70105_a(0.6F, 1.99F);
    }
}
