// Stand-in for Minecraft 1.12.2's DamageSource: its immediate source and true source; see README.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;

public class DamageSource {
    private final Entity immediateSource;
    private final Entity trueSource;

    /**
     * Minecraft gives each of these sources a damage type name, such as "mob" or "arrow"; this
     * stub keeps only the two entities.
     */
    private DamageSource(Entity immediateSource, Entity trueSource) {
        this.immediateSource = immediateSource;
        this.trueSource = trueSource;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) { return new DamageSource(mob, mob); } // causeMobDamage()

    public static DamageSource func_76365_a(EntityPlayer player) { return new DamageSource(player, player); } // causePlayerDamage()

    public static DamageSource func_76353_a(EntityArrow arrow, Entity shooter) { // causeArrowDamage()
        return new DamageSource(arrow, shooter);
    }

    public static DamageSource func_76354_b(Entity source, Entity indirect) { // causeIndirectMagicDamage()
        return new DamageSource(source, indirect);
    }

    public Entity func_76364_f() { return immediateSource; } // getImmediateSource()

    public Entity func_76346_g() { return trueSource; } // getTrueSource()
}
