// Stand-in for Minecraft 1.12.2's EntityLiving: AI tasks, attack target, navigator, look helper; see README.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;

public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks(); // tasks
    private EntityLivingBase field_70696_bz; // attackTarget
    protected final PathNavigate field_70699_by; // navigator
    protected final EntityLookHelper field_70749_g; // lookHelper
    /** The drop chance set for each slot, by ordinal; nothing drops here. */
    public final float[] dropChances = new float[EntityEquipmentSlot.values().length];

    public EntityLiving(World world) {
        super(world);
        field_70699_by = new PathNavigate(this, world);
        field_70749_g = new EntityLookHelper(this);
    }

    public EntityLivingBase func_70638_az() { return field_70696_bz; } // getAttackTarget()

    /** Stores the target, then posts LivingSetAttackTargetEvent (for null too). */
    public void func_70624_b(EntityLivingBase target) { // setAttackTarget()
        field_70696_bz = target;
        MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
    }

    public PathNavigate func_70661_as() { return field_70699_by; } // getNavigator()

    public EntityLookHelper func_70671_ap() { return field_70749_g; } // getLookHelper()

    public void func_184642_a(EntityEquipmentSlot slot, float chance) { dropChances[slot.ordinal()] = chance; } // setDropChance()

    /** Turns yaw and pitch toward the entity's eyes. */
    public void func_70625_a(Entity entity, float maxYawIncrease, float maxPitchIncrease) { // faceEntity()
        double dx = entity.field_70165_t - field_70165_t, dz = entity.field_70161_v - field_70161_v;
        double dy = entity.field_70163_u + entity.func_70047_e() - (field_70163_u + func_70047_e());
        field_70177_z = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        field_70125_A = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }

    /** Motion, then the tasks, the navigation and the look helper. */
    @Override
    public void func_70071_h_() { // onUpdate()
        super.func_70071_h_();
        field_70714_bg.func_75774_a();
        field_70699_by.func_75501_e();
        field_70749_g.func_75649_a();
    }
}
