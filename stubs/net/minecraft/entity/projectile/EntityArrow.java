// Stand-in for Minecraft 1.12.2's EntityArrow: hits for ceil(speed x damage) as causeArrowDamage; see README.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Keeps the shooter and a damage of 2.0, and on impact hurts the entity hit for ceil(speed ×
 * damage).
 */
public class EntityArrow extends EntityThrowable {
    public Entity field_70250_c; // shootingEntity
    private double field_70255_ao = 2.0D; // damage

    public EntityArrow(World world, EntityLivingBase shooter) {
        super(world, shooter);
        field_70250_c = shooter;
    }

    public void func_70239_b(double damage) { field_70255_ao = damage; } // setDamage()

    public double func_70242_d() { return field_70255_ao; } // getDamage()

    @Override
    protected void func_70184_a(RayTraceResult result) { // onImpact()
        // Minecraft also adds a random critical bonus, knockback and fire, none of which happen
        // here.
        double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
        ((EntityLivingBase) result.field_72308_g).func_70097_a(DamageSource.func_76353_a(this, field_70250_c), (float) Math.ceil(speed * field_70255_ao));
    }
}
