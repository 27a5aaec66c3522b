/*
 * Sends a mob after the nearest qualifying player inside a box around it. func_75250_a works only
 * on ticks where field_70173_aa is a multiple of 20. It succeeds unless there is a func_70638_az
 * target for which func_70685_l returns true. func_75246_d then searches the box, sets the chosen
 * player with func_70624_b and paths to it with func_75497_a.
 */
package ru.quanorel.hardcoremonsters.entities.ai;

import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;

public class EntityXRayVisionAI extends EntityAIBase
{
    private EntityLiving entity;
    private EntityLivingBase targetEntity;
    private int radiusX, radiusY, radiusZ;
    
    public EntityXRayVisionAI(EntityLiving entity)
    {
        this.entity = entity;
        // The half-extents are fixed per instance: 10 to 23 on x and z, 4 to 13 on y. At most, the
        // box spans 46 × 26 × 46 blocks.
        this.radiusX = this.entity.func_70681_au().nextInt(14) + 10;
        this.radiusY = this.entity.func_70681_au().nextInt(10) + 4;
        this.radiusZ = this.entity.func_70681_au().nextInt(14) + 10;
    }

    @Override
    public boolean func_75250_a()
    {
        if (this.entity.field_70173_aa % 20 != 0)
                return false;
        this.targetEntity = this.entity.func_70638_az();
        
        if (this.targetEntity != null)
            if (this.entity.func_70685_l(this.targetEntity))
                return false;
                
        return true;
    }

    @Override
    public void func_75246_d()
    {
        EntityPlayer targetPlayer = getTargetPlayer(this.radiusX, this.radiusY, this.radiusZ);
        // When no player qualifies, nothing changes and the current target stays as it was.
        if (targetPlayer == null)
            return;

        this.entity.func_70624_b(targetPlayer);        
        this.entity.func_70661_as().func_75497_a(targetPlayer, 1.0D);

    }
    
    private EntityPlayer getTargetPlayer(int radiusX, int radiusY, int radiusZ)
    {
        EntityPlayer targetPlayer = null;
        List<EntityPlayer> nearbyPlayers = entity.func_130014_f_().func_72872_a(EntityPlayer.class, new AxisAlignedBB(this.entity.field_70165_t - radiusX, this.entity.field_70163_u - radiusY, this.entity.field_70161_v - radiusZ, this.entity.field_70165_t + radiusX, this.entity.field_70163_u + radiusY, this.entity.field_70161_v + radiusZ));
        for (EntityPlayer player : nearbyPlayers)
        {
            // Players for which func_184812_l_ or func_175149_v is true are never chosen.
            if (player.func_184812_l_() || player.func_175149_v())
                continue;
            if (targetPlayer == null)
                targetPlayer = player;
            // This keeps the player with the smallest func_70068_e value. On ties the earlier
            // player stays; the first kept player is compared with itself, which never replaces
            // it.
            if (this.entity.func_70068_e(targetPlayer) > this.entity.func_70068_e(player))
                targetPlayer = player;
        }
        return targetPlayer;
    }
}
