// Stand-in for Minecraft 1.12.2's EntityPotion: a thrown potion, hitting as causeIndirectMagicDamage for 0; see README.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * Hurts the hit entity for 0; the game instead splashes the potion's effects.
 */
public class EntityPotion extends EntityThrowable {
    private final ItemStack potion;

    public EntityPotion(World world, EntityLivingBase thrower, ItemStack potion) {
        super(world, thrower);
        this.potion = potion;
    }

    public ItemStack func_184543_l() { return potion; } // getPotion()

    @Override
    protected void func_70184_a(RayTraceResult result) { // onImpact()
        ((EntityLivingBase) result.field_72308_g).func_70097_a(DamageSource.func_76354_b(this, field_70192_c), 0.0F);
    }
}
