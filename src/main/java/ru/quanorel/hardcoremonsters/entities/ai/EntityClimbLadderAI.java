/*
 * Moves a mob that has an attack target up or down a ladder toward the target's height, and pushes
 * it off the ladder when it tops out or draws level. The start check needs a target and a ladder
 * in the mob's foot block or in the block below it. The per-tick update then sets vertical motion
 * using the target stored by that check. No continue check is overridden, so the task keeps
 * running only while the start condition still holds.
 */
package ru.quanorel.hardcoremonsters.entities.ai;

import net.minecraft.block.BlockLadder;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;

public class EntityClimbLadderAI extends EntityAIBase {

    private EntityLiving entity;
    private EntityLivingBase attackTarget;

    public EntityClimbLadderAI(EntityLiving entity) {
        this.entity = entity;
        // Mutex bit 4 keeps this task from running together with other tasks that claim the same
        // bit.
        this.func_75248_a(4);
    }

    @Override
    public boolean func_75250_a() {
        attackTarget = entity.func_70638_az();
        if (attackTarget == null) {
            return false;
        }
        BlockPos entityFootPos = new BlockPos(
                entity.field_70165_t,
                entity.field_70163_u,
                entity.field_70161_v
        );
        return (entity.func_130014_f_().func_180495_p(entityFootPos).func_177230_c() instanceof BlockLadder)
                || (entity.func_130014_f_().func_180495_p(entityFootPos.func_177977_b()).func_177230_c() instanceof BlockLadder);
    }

    @Override
    public void func_75246_d() {
        // No ladder in the mob's block but one just below it means the mob has climbed past the
        // top, so it steps off.
        if (!(entity.func_130014_f_().func_180495_p(entity.func_180425_c()).func_177230_c() instanceof BlockLadder)
            && entity.func_130014_f_().func_180495_p(entity.func_180425_c().func_177979_c(1)).func_177230_c() instanceof BlockLadder) {
            leaveLadder();
            return;
        }
        // Only exact equality of the two heights counts as being level with the target.
        if (entity.field_70163_u == attackTarget.field_70163_u) {
            leaveLadder();
            return;
        }
        // Above the target, the mob is pulled down at 0.15 only while a ladder is still below it.
        // Below the target, it climbs at 0.15.
        if (entity.field_70163_u > attackTarget.field_70163_u) {
            if (entity.func_130014_f_().func_180495_p(entity.func_180425_c().func_177977_b()).func_177230_c() instanceof BlockLadder) {
                entity.field_70181_x = -0.15;
            }
        } else if (entity.field_70163_u < attackTarget.field_70163_u) {
            entity.field_70181_x = 0.15;
        }
    }

    private void leaveLadder() {
        entity.field_70181_x = 0.2;
        // Turning fully toward the target first makes the horizontal facing read below point at
        // it.
        entity.func_70625_a(attackTarget, 360F, 360F);
        // Adds a 0.1 push along the facing: south is +z, north is −z, east is +x and west is −x.
        // Any other value leaves motion unchanged.
        switch (entity.func_174811_aO()) {
            case SOUTH:
                entity.field_70179_y = 0.1;
                break;
            case WEST:
                entity.field_70159_w = -0.1;
                break;
            case EAST:
                entity.field_70159_w = 0.1;
                break;
            case NORTH:
                entity.field_70179_y = -0.1;
                break;
            default:
                break;
        }
    }

}
