/*
 * Makes a mob move away from nearby primed TNT and fireballs. The start check scans around the mob
 * and stores the first such entity and a flee position from EntityHelper in fields. The per-tick
 * update paths to that position and drops the stored state once the threat is no longer alive. The
 * reset clears both fields.
 */
package ru.quanorel.hardcoremonsters.entities.ai;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.util.math.BlockPos;

import ru.quanorel.hardcoremonsters.misc.EntityHelper;

public class EntityAvoidExplosionsAI extends EntityAIBase {

    private EntityMob mob;
    private Entity entityToAvoid;
    private BlockPos targetPos;

    public EntityAvoidExplosionsAI(EntityMob entity) {
        this.mob = entity;
    }

    // Find entities that will explode or on fire.
    @Override
    public boolean func_75250_a() {
        if (mob == null) {
            return false;
        }
        // The search runs only on every tenth tick of the mob's life, for example ticks 0, 10 and
        // 20, and fails on all others.
        if (mob.field_70173_aa % 10 != 0) {
            return false;
        }
        // If the remembered entity is no longer alive, the stored state is cleared before anything
        // else is checked.
        if (entityToAvoid != null && !entityToAvoid.func_70089_S()) {
            func_75251_c();
            return false;
        }

        // Parameters for searching for explosive entities.
        final int xRange = 6;
        final int yRange = 3;
        final int zRange = 6;

        // Grows the mob's bounding box by 6 on x and z and by 3 on y, and keeps only primed TNT
        // and fireballs inside it.
        List<Entity> entitiesToAvoid = mob.func_130014_f_().func_175647_a(
                Entity.class,
                mob.func_174813_aQ().func_72314_b(xRange, yRange, zRange),
                entity -> entity instanceof EntityTNTPrimed || entity instanceof EntityFireball
        );

        if (entitiesToAvoid.isEmpty()) {
            return false;
        }

        // Takes the first entity in the list, which is not necessarily the closest one.
        entityToAvoid = entitiesToAvoid.get(0);
        if (entityToAvoid == null) {
            return false;
        }

        // Try to find suitable position to walk to.
        targetPos = EntityHelper.getRandomPosFromEntity(mob, xRange, zRange, entityToAvoid);
        // A null from EntityHelper means no place to flee to was found, so the task does not
        // start.
        if (targetPos == null) {
            return false;
        }

        return true;
    }

    @Override
    public void func_75251_c() {
        entityToAvoid = null;
        targetPos = null;
    }

    @Override
    public void func_75246_d() {
        if (!entityToAvoid.func_70089_S()) {
            func_75251_c();
            return;
        }

        // Riding mobs move slower.
        float speed = mob.func_184218_aH() ? 1.0f : 1.25f;

        // Move to target position with clearing old target position.
        mob.func_70661_as().func_75499_g();
        mob.func_70661_as().func_75492_a(targetPos.func_177958_n(), targetPos.func_177956_o(), targetPos.func_177952_p(), speed);
    }

}
