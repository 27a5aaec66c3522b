/*
 * Lets a spider that is close to a reachable target now and then put a web block on it.
 * func_75250_a picks and checks the target, and func_75246_d uses the attackTarget stored there to
 * place the block.
 */
package ru.quanorel.hardcoremonsters.entities.ai.Spider;

import net.minecraft.block.BlockWeb;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.util.math.BlockPos;

import ru.quanorel.hardcoremonsters.blocks.HardcoreMonstersBlocks;
import ru.quanorel.hardcoremonsters.misc.EntityHelper;

public class SpiderWebAttackAI extends EntityAIBase {
    private EntitySpider entitySpider;
    private EntityLivingBase attackTarget;

    public SpiderWebAttackAI(EntitySpider spider) {
        entitySpider = spider;
    }

    @Override
    public boolean func_75250_a() {
        attackTarget = entitySpider.func_70638_az();

        if (attackTarget == null) return false;

        if (!EntityHelper.canReachTarget(entitySpider, attackTarget)) return false;

        // A target farther than 2 is skipped. So is one already caught in a web, tested at its own
        // block and at the block above it.
        if (entitySpider.func_70032_d(attackTarget) > 2) return false;

        if (entitySpider.func_130014_f_().func_180495_p(attackTarget.func_180425_c()).func_177230_c() instanceof BlockWeb)
            return false;
        else if (entitySpider.func_130014_f_().func_180495_p(attackTarget.func_180425_c().func_177982_a(0, 1, 0)).func_177230_c() instanceof BlockWeb)
            return false;
        else return true;
    }

    @Override
    public void func_75246_d() {
        // A nextFloat() above 0.99 is about a 1% chance per call, so a web usually appears only
        // after many calls.
        if (entitySpider.func_70681_au().nextFloat() > 0.99f) {
            IBlockState webBlockState = HardcoreMonstersBlocks.spiderWeb.func_176223_P();
            BlockPos webBlockPos = attackTarget.func_180425_c();

            entitySpider.func_130014_f_().func_175656_a(webBlockPos, webBlockState);
        }
    }
}
