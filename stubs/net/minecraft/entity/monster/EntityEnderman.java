// Stand-in for Minecraft 1.12.2's EntityEnderman: carries one block; see README.
package net.minecraft.entity.monster;

import net.minecraft.block.state.IBlockState;
import net.minecraft.world.World;

public class EntityEnderman extends EntityMob {
    private IBlockState heldBlockState;

    public EntityEnderman(World world) {
        super(world);
        func_70105_a(0.6F, 2.9F);
    }

    public IBlockState func_175489_ck() { return heldBlockState; } // getHeldBlockState()

    public void func_175490_a(IBlockState state) { heldBlockState = state; } // setHeldBlockState()
}
