// Stand-in for Minecraft 1.12.2's IRangedAttackMob; see README.
package net.minecraft.entity;

public interface IRangedAttackMob {
    void func_82196_d(EntityLivingBase target, float distanceFactor); // attackEntityWithRangedAttack()
}
