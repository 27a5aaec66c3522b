// Stand-in for Minecraft 1.12.2's EntitySlime; see README.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntitySlime extends EntityLiving {
    public EntitySlime(World world) {
        super(world);
        func_70105_a(0.51F, 0.51F);
    }
}
