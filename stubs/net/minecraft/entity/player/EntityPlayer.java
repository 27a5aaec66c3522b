// Stand-in for Minecraft 1.12.2's EntityPlayer: a player standing in the world, creative or spectator or not; see README.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public boolean creative, spectator;

    public EntityPlayer(World world) {
        super(world);
    }

    public boolean func_184812_l_() { return creative; } // isCreative()

    public boolean func_175149_v() { return spectator; } // isSpectator()
}
