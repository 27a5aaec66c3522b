// Stand-in for Minecraft 1.12.2's EntityLivingBase: health, attributes, equipment, potion effects, hands; see README.
package net.minecraft.entity;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

/**
 * Holds health clamped to the max-health attribute, equipment by slot ordinal, potion effects
 * keyed by potion, and the active hand's item.
 */
public abstract class EntityLivingBase extends Entity {
    public float field_70759_as; // rotationYawHead
    public float field_70761_aq; // renderYawOffset
    public boolean field_82175_bq; // isSwingInProgress
    protected ItemStack field_184627_bm = ItemStack.field_190927_a; // activeItemStack
    private EnumHand activeHand;
    private float health;
    private final AbstractAttributeMap field_110155_d = new AbstractAttributeMap(); // attributeMap
    private final ItemStack[] equipment = new ItemStack[EntityEquipmentSlot.values().length];
    private final Map<Potion, PotionEffect> field_70713_bf = new LinkedHashMap<>(); // activePotionsMap

    public EntityLivingBase(World world) {
        super(world);
        field_110155_d.func_111150_b(SharedMonsterAttributes.field_111267_a);
        field_110155_d.func_111150_b(SharedMonsterAttributes.field_111263_d);
        field_110155_d.func_111150_b(SharedMonsterAttributes.field_111265_b);
        health = func_110138_aP();
        Arrays.fill(equipment, ItemStack.field_190927_a);
    }

    public float func_110143_aJ() { return health; } // getHealth()

    public void func_70606_j(float health) { this.health = Math.max(0, Math.min(health, func_110138_aP())); } // setHealth()

    public float func_110138_aP() { // getMaxHealth()
        return (float) field_110155_d.func_111151_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public AbstractAttributeMap func_110140_aT() { return field_110155_d; } // getAttributeMap()

    public Random func_70681_au() { return field_70146_Z; } // getRNG()

    public ItemStack func_184582_a(EntityEquipmentSlot slot) { return equipment[slot.ordinal()]; } // getItemStackFromSlot()

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { equipment[slot.ordinal()] = stack; } // setItemStackToSlot()

    public ItemStack func_184614_ca() { return func_184582_a(EntityEquipmentSlot.MAINHAND); } // getHeldItemMainhand()

    public ItemStack func_184592_cb() { return func_184582_a(EntityEquipmentSlot.OFFHAND); } // getHeldItemOffhand()

    public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? func_184614_ca() : func_184592_cb(); } // getHeldItem()

    public Collection<PotionEffect> func_70651_bq() { return field_70713_bf.values(); } // getActivePotionEffects()

    public boolean func_70644_a(Potion potion) { return field_70713_bf.containsKey(potion); } // isPotionActive()

    /**
     * A second effect of the same potion replaces the first here, where Minecraft combines the
     * two.
     */
    public void func_70690_d(PotionEffect effect) { field_70713_bf.put(effect.func_188419_a(), effect); } // addPotionEffect()

    public PotionEffect func_184596_c(Potion potion) { return field_70713_bf.remove(potion); } // removeActivePotionEffect()

    public void func_184589_d(Potion potion) { field_70713_bf.remove(potion); } // removePotionEffect()

    /**
     * Always sets the active item, even an empty one or while a hand is already active, cases
     * Minecraft skips.
     */
    public void func_184598_c(EnumHand hand) { // setActiveHand()
        field_184627_bm = func_184586_b(hand);
        activeHand = hand;
    }

    public void func_184602_cy() { field_184627_bm = ItemStack.field_190927_a; } // resetActiveHand()

    public boolean func_184587_cr() { return !field_184627_bm.func_190926_b(); } // isHandActive()

    public EnumHand func_184600_cs() { return activeHand; } // getActiveHand()

    /**
     * The hand is ignored here, whereas Minecraft records which hand swings.
     */
    public void func_184609_a(EnumHand hand) { // swingArm()
        field_82175_bq = true;
    }

    @Override
    public void func_70034_d(float yaw) { field_70759_as = yaw; } // setRotationYawHead()

    @Override
    public Vec3d func_70040_Z() { return func_174806_f(field_70125_A, field_70759_as); } // getLookVec()

    public boolean func_70685_l(Entity entity) { // canEntityBeSeen()
        return field_70170_p.func_147447_a(new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v),
                new Vec3d(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v), false, true, false) == null;
    }

    /** Posts LivingAttackEvent; unless it is cancelled, health drops by the amount (dead at 0). */
    public boolean func_70097_a(DamageSource source, float amount) { // attackEntityFrom()
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        func_70606_j(health - amount);
        // Dying removes the entity at once here, where Minecraft first runs its death handling and
        // animation.
        if (health <= 0) func_70106_y();
        return true;
    }

    @Override
    public void func_70071_h_() { // onUpdate()
        super.func_70071_h_();
        field_70713_bf.values().removeIf(effect -> !effect.func_76455_a(this));
    }
}
