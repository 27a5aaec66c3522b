// Stand-in for Minecraft 1.12.2's EntityWitherSkeleton; see README.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityWitherSkeleton extends AbstractSkeleton {
    public EntityWitherSkeleton(World world) {
        super(world);
        func_70105_a(0.7F, 2.4F);
    }
}
