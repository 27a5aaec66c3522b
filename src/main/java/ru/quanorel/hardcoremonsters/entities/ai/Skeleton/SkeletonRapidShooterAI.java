/*
 * Makes a skeleton fire volleys at its current target. func_75249_e rolls a volley size and a
 * recharge length. func_75246_d fires once on every shootDelay-th value of field_70173_aa until
 * the volley is spent, then counts out the recharge and resets the counters through func_75251_c.
 */
package ru.quanorel.hardcoremonsters.entities.ai.Skeleton;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.monster.AbstractSkeleton;

public class SkeletonRapidShooterAI extends EntityAIBase {
    private AbstractSkeleton skeleton;
    private EntityLivingBase target;
    private int shootDelay;
    private int shoots = 0;
    private int shootsMax = 1;
    private int rechargeTimer = 0;
    private int rechargeTimeMax = 1;

    public SkeletonRapidShooterAI(AbstractSkeleton skeleton) {
        this.skeleton = skeleton;
        // Fixed for the life of this instance at 3 to 11, and used as the divisor of
        // field_70173_aa, so the skeleton fires once per that many counter steps.
        shootDelay = this.skeleton.func_70681_au().nextInt(9) + 3;
    }

    @Override
    public boolean func_75250_a() {
        target = skeleton.func_70638_az();
        if (target == null) return false;
        else return true;
    }

    @Override
    public void func_75251_c() {
        shoots = 0;
        rechargeTimer = 0;
    }

    @Override
    public void func_75249_e() {
        shootsMax = skeleton.func_70681_au().nextInt(110) + 10;
        rechargeTimeMax = skeleton.func_70681_au().nextInt(1000) + 20;
    }

    @Override
    public void func_75246_d() {
        // The strict comparison makes a volley one shot longer than shootsMax: with shootsMax 10,
        // shoots 0 through 10 each fire, giving 11 shots. The reset at the end of the recharge
        // keeps the limits rolled in func_75249_e.
        if (shoots > shootsMax) {
            rechargeTimer++;
            if (rechargeTimer < rechargeTimeMax) {
                return;
            }

            func_75251_c();
        } else if (skeleton.field_70173_aa % shootDelay != 0) {
            return;
        } else {
            skeleton.func_82196_d(target, 24);
            shoots++;
        }
    }
}
