/*
 * Keeps a shield-carrying mob's shield raised, and re-raises it after a random delay whenever it
 * is lowered. The task runs only when the mob's entity data holds canUseShield and a shield is in
 * either hand. The raised state lives in the isRaisedShield flag of that entity data, which the
 * constructor sets true for tagged mobs. While the flag is false, the per-tick update picks a
 * delay and keeps the hand lowered until the delay passes. It then sets the flag, raises the
 * shield and resets the counters.
 */
package ru.quanorel.hardcoremonsters.entities.ai;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.ItemShield;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;

public class EntityUseShieldAI extends EntityAIBase {

    private EntityMob entity;
    private EnumHand shieldHand = null;
    private int shieldTimer = 0;
    private int shieldDelay = 0;

    public EntityUseShieldAI(EntityMob entityMob) {
        entity = entityMob;
        if (entity.getEntityData().func_74764_b("hardcoremonsters.canUseShield")) {
            entity.getEntityData().func_74757_a("hardcoremonsters.isRaisedShield", true);
        }
    }

    @Override
    public boolean func_75250_a() {
        if (!entity.getEntityData().func_74764_b("hardcoremonsters.canUseShield")) {
            return false;
        }
        if (entity.func_184614_ca().func_77973_b() instanceof ItemShield) {
            shieldHand = EnumHand.MAIN_HAND;
        }
        // This is checked after the main hand, so the offhand wins when both hands hold a shield.
        if (entity.func_184592_cb().func_77973_b() instanceof ItemShield) {
            shieldHand = EnumHand.OFF_HAND;
        }
        if (shieldHand == null) {
            return false;
        }
        return true;
    }

    @Override
    public boolean func_75253_b() {
        // Cleared first so that a shield removed from both hands ends the task.
        shieldHand = null;
        if (entity.func_184614_ca().func_77973_b() instanceof ItemShield) {
            shieldHand = EnumHand.MAIN_HAND;
        }
        if (entity.func_184592_cb().func_77973_b() instanceof ItemShield) {
            shieldHand = EnumHand.OFF_HAND;
        }
        if (shieldHand == null) {
            return false;
        }
        return true;
    }

    @Override
    public void func_75251_c() {
        shieldHand = null;
        shieldDelay = 0;
        shieldTimer = 0;
    }

    @Override
    public void func_75246_d() {
        NBTTagCompound entityData = entity.getEntityData();
        if (!entityData.func_74767_n("hardcoremonsters.isRaisedShield")) {
            if (shieldDelay == 0) {
                // The first lowered tick only picks the delay: nextInt(140) + 20 gives 20 to 159
                // ticks.
                shieldDelay = entity.func_70681_au().nextInt(7 * 20) + 20;
                return;
            }
            // The post-increment compares the old count, so a delay of 20 raises the shield on the
            // 21st tick after the delay was chosen.
            if (shieldTimer++ >= shieldDelay) {
                entityData.func_74757_a("hardcoremonsters.isRaisedShield", true);
                entity.func_184598_c(shieldHand);
                // The reset zeroes the delay and timer for the next lowering and clears
                // shieldHand, which the continue check picks again.
                func_75251_c();
                return;
            }
            entity.func_184602_cy();
            return;
        }
        // While the flag stays true, setting the active hand every tick keeps the shield up.
        entity.func_184598_c(shieldHand);
    }

}
