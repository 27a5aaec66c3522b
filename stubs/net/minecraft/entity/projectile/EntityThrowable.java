// Stand-in for Minecraft 1.12.2's EntityThrowable (here also the arrow's base): flight with gravity, hitting the first living entity in its way; see README.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity implements IProjectile {
    protected EntityLivingBase field_70192_c; // thrower
    protected boolean field_174854_a; // inGround

    public EntityThrowable(World world, EntityLivingBase thrower) {
        super(world);
        func_70105_a(0.25F, 0.25F);
        field_70192_c = thrower;
        func_70107_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1D, thrower.field_70161_v);
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) { // shoot()
        double length = Math.sqrt(x * x + y * y + z * z);
        field_70159_w = x / length * velocity;
        field_70181_x = y / length * velocity;
        field_70179_y = z / length * velocity;
        field_70177_z = (float) Math.toDegrees(Math.atan2(x, z));
        field_70125_A = (float) Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z)));
    }

    /** Flies in steps of at most a quarter block: a block stops it, a living entity other than the thrower is hit. */
    @Override
    protected void moveByMotion() {
        double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
        int steps = (int) Math.ceil(speed / 0.25D);
        for (int i = 0; i < steps && !field_174854_a && !field_70128_L; i++) {
            func_70107_b(field_70165_t + field_70159_w / steps, field_70163_u + field_70181_x / steps, field_70161_v + field_70179_y / steps);
            if (field_70170_p.func_184143_b(func_174813_aQ())) {
                field_174854_a = true;
                field_70159_w = field_70181_x = field_70179_y = 0;
                return;
            }
            List<EntityLivingBase> hit = field_70170_p.func_175647_a(EntityLivingBase.class, func_174813_aQ(),
                    entity -> entity != field_70192_c && entity.func_70089_S());
            if (!hit.isEmpty()) {
                func_70184_a(new RayTraceResult(hit.get(0)));
                func_70106_y();
            }
        }
        if (!field_174854_a) field_70181_x -= 0.05D;
    }

    protected abstract void func_70184_a(RayTraceResult result); // onImpact()
}
