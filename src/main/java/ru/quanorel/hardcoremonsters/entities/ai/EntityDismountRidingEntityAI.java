/*
 * Makes a mob with an attack target get off whatever it is riding. The start check runs only on
 * every tenth tick and needs both a target and a mount. The per-tick update then dismounts the mob
 * and throws it clear.
 */
package ru.quanorel.hardcoremonsters.entities.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

public class EntityDismountRidingEntityAI extends EntityAIBase {

    private EntityLiving entity;
    private EntityLivingBase target;
    private Entity ridingEntity;

    public EntityDismountRidingEntityAI(EntityLiving entity) {
        this.entity = entity;
    }

    @Override
    public boolean func_75250_a() {
        if (entity.field_70173_aa % 10 != 0) {
            return false;
        }
        target = entity.func_70638_az();
        if (target == null) {
            return false;
        }
        ridingEntity = entity.func_184187_bx();
        if (ridingEntity == null) {
            return false;
        }
        return true;
    }

    @Override
    public void func_75246_d() {
        entity.func_184210_p();
        // After dismounting, 0.2 upward and 0.5 along +x move the mob away from the mount. The x
        // push does not depend on where the target is.
        entity.field_70181_x = 0.2;
        entity.field_70159_w = 0.5;
    }

}
