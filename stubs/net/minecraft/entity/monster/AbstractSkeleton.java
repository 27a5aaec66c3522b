// Stand-in for Minecraft 1.12.2's AbstractSkeleton: shoots an arrow at its target; see README.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.world.World;

public abstract class AbstractSkeleton extends EntityMob implements IRangedAttackMob {
    public AbstractSkeleton(World world) {
        super(world);
    }

    /** An arrow from the eyes toward the target's lower third, aimed a little high, at 1.6; spawned. */
    public void func_82196_d(EntityLivingBase target, float distanceFactor) { // attackEntityWithRangedAttack()
        EntityArrow arrow = new EntityArrow(field_70170_p, this);
        double dx = target.field_70165_t - field_70165_t, dz = target.field_70161_v - field_70161_v;
        double dy = target.func_174813_aQ().field_72338_b + target.field_70131_O / 3.0F - arrow.field_70163_u;
        arrow.func_70186_c(dx, dy + Math.sqrt(dx * dx + dz * dz) * 0.2D, dz, 1.6F, 0);
        field_70170_p.func_72838_d(arrow);
    }
}
