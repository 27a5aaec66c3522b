/*
 * Gives a creeper random chances at three potion effects while it has a target. func_75250_a
 * stores func_70638_az in target and returns true only when both creeper and target are non-null.
 * On each tick where field_70173_aa is a multiple of 10, func_75246_d measures the distance to
 * target and makes three independent rolls, all using the creeper's own Random from func_70681_au.
 */
package ru.quanorel.hardcoremonsters.entities.ai.Creeper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

public class CreeperEffectsAI extends EntityAIBase
{
    private EntityCreeper creeper;
    private EntityLivingBase target;
    /**
     * Each chance is compared with nextFloat(), which lies in [0, 1), so 0.3F succeeds on about 3
     * of every 10 qualifying checks.
     */
    private float speedEffectChance = 0.3F;
    private float fireResistanceEffectChance = 0.1F;
    private float invisibilityEffectChance = 0.05F;
    
    public CreeperEffectsAI(EntityCreeper creeper)
    {
        this.creeper = creeper;
    }

    @Override
    public boolean func_75250_a()
    {
        this.target = creeper.func_70638_az();
        if (this.creeper != null && this.target != null)
            return true;
        return false;
    }

    @Override
    public void func_75246_d()
    {
        // Work happens only on every tenth tick value, so each chance applies once per ten ticks,
        // not once per tick.
        if (this.creeper.field_70173_aa % 10 != 0)
            return;
            
        float distance = this.creeper.func_70032_d(this.target);

        // The speedEffect roll needs a distance above 4.0 and no MobEffects.field_76424_c already
        // on the creeper.
        if (distance > 4.0F)
        {
            if (!this.creeper.func_70644_a(MobEffects.field_76424_c) && this.creeper.func_70681_au().nextFloat() < this.speedEffectChance) {
                // Duration is nextInt(180) + 60, so 60 to 239 ticks; nextInt(1) is always 0, so
                // the amplifier is always 1.
                PotionEffect speedEffect = new PotionEffect(Potion.func_188412_a(1), this.creeper.func_70681_au().nextInt(180) + 60, this.creeper.func_70681_au().nextInt(1) + 1, false, true);
                this.creeper.func_70690_d(speedEffect);
            }
        }

        // The fire resistance roll depends only on func_70027_ad, not on distance.
        if (this.creeper.func_70027_ad())
        {
            if (!this.creeper.func_70644_a(MobEffects.field_76426_n) && this.creeper.func_70681_au().nextFloat() < this.fireResistanceEffectChance) {
                // Duration is nextInt(500) + 60, so 60 to 559 ticks.
                PotionEffect fireResistanceEffect = new PotionEffect(Potion.func_188412_a(12), this.creeper.func_70681_au().nextInt(500) + 60, 1, false, true);
                this.creeper.func_70690_d(fireResistanceEffect);
            }
        }
        
        
        if (distance < 24.0F && distance > 3.0F)
        {
            // Any active effect on the creeper blocks this roll, including the two granted above.
            // The band is 3 to 24 exclusive at both ends.
            if (this.creeper.func_70651_bq().size() < 1 && this.creeper.func_70681_au().nextFloat() < this.invisibilityEffectChance) {
                PotionEffect invisibilityEffect = new PotionEffect(Potion.func_188412_a(14), this.creeper.func_70681_au().nextInt(100) + 20, 1, false, true);
                this.creeper.func_70690_d(invisibilityEffect);
            }
        }
    }
}
