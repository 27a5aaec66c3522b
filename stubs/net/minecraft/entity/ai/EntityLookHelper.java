// Stand-in for Minecraft 1.12.2's EntityLookHelper: turns the head toward where it is told to look; see README.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/**
 * Stores a look target and aims the entity's head at it on the next update.
 */
public class EntityLookHelper {
    private final EntityLiving field_75659_a; // entity
    private double field_75656_e, field_75653_f, field_75654_g; // posX, posY, posZ
    private boolean field_75655_d; // isLooking

    public EntityLookHelper(EntityLiving entity) {
        field_75659_a = entity;
    }

    public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) { // setLookPositionWithEntity()
        func_75650_a(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, deltaYaw, deltaPitch);
    }

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) { // setLookPosition()
        field_75656_e = x;
        field_75653_f = y;
        field_75654_g = z;
        field_75655_d = true;
    }

    /**
     * Snaps straight to the target, ignoring deltaYaw and deltaPitch, which Minecraft uses as
     * per-tick turn limits.
     */
    public void func_75649_a() { // onUpdateLook()
        if (!field_75655_d) return;
        field_75655_d = false;
        double dx = field_75656_e - field_75659_a.field_70165_t, dz = field_75654_g - field_75659_a.field_70161_v;
        double dy = field_75653_f - (field_75659_a.field_70163_u + field_75659_a.func_70047_e());
        field_75659_a.field_70759_as = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        field_75659_a.field_70125_A = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }
}
