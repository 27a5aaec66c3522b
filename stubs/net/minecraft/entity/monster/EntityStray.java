// Stand-in for Minecraft 1.12.2's EntityStray; see README.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityStray extends AbstractSkeleton {
    public EntityStray(World world) {
        super(world);
        func_70105_a(0.6F, 1.99F);
    }
}
