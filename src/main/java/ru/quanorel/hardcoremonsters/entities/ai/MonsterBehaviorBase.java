/*
 * A base AI task for EntityCreature mobs. It runs for as long as func_70089_S is true, because
 * func_75253_b reuses func_75250_a. Its start, reset and update hooks and idleAction have empty
 * bodies here.
 */
package ru.quanorel.hardcoremonsters.entities.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.util.math.Vec3d;

public class MonsterBehaviorBase extends EntityAIBase
{
    private EntityCreature entity;
    private EntityLivingBase targetEntity;
    private int idleChance;
    private boolean isIdle = true;

    
    public MonsterBehaviorBase(EntityCreature entity)
    {
        // The one-argument form uses an idleChance of 120.
        this(entity, 120);
    }
    public MonsterBehaviorBase(EntityCreature entity, int idleChance)
    {
        this.entity = entity;
        this.idleChance = idleChance;
    }
    
    @Override
    public boolean func_75250_a() // shouldExecute()
    {
        return this.entity.func_70089_S();
    }

    @Override
    public boolean func_75253_b() // shouldContinueExecuting()
    {
        return func_75250_a();
    }

    @Override
    public void func_75249_e() // startExecuting()
    {

    }

    @Override
    public void func_75251_c() // resetTask()
    {

    }
    
    @Override
    public void func_75246_d() // updateTask()
    {

    }

    public void idleAction()
    {
    }

    protected Vec3d getPosition()
    {
        // Returns the result of RandomPositionGenerator.func_75463_a for this entity, with 10 and
        // 7 as its two int arguments.
        return RandomPositionGenerator.func_75463_a(this.entity, 10, 7);
    }
}
