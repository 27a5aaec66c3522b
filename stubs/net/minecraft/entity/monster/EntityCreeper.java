// Stand-in for Minecraft 1.12.2's EntityCreeper: charged or not, in its data manager; see README.
package net.minecraft.entity.monster;

import net.minecraft.network.datasync.DataParameter;
import net.minecraft.world.World;

public class EntityCreeper extends EntityMob {
    private static final DataParameter<Boolean> field_184714_b = new DataParameter<>(); // POWERED

    public EntityCreeper(World world) {
        super(world);
        func_70105_a(0.6F, 1.7F);
        field_70180_af.func_187214_a(field_184714_b, false);
    }

    public boolean func_70830_n() { return field_70180_af.func_187225_a(field_184714_b); } // getPowered()
}
