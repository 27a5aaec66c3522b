/*
 * Lets a witch throw potions at wounded nearby mobs of the listed types. On every 20th value of
 * field_70173_aa, func_75250_a scans a box around the witch, picks the first mob it can see and
 * path to, and stores that mob with the potion mapped to its class. func_75253_b reruns the same
 * check, counter gate included. func_75246_d aims and throws one potion, then calls func_75251_c
 * to clear the pick and the timer, so each selection gives one throw.
 */
package ru.quanorel.hardcoremonsters.entities.ai.Witch;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityStray;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionType;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public class WitchHealingMonstersAI extends EntityAIBase {
    private EntityWitch entityWitch;
    /**
     * Keys are compared with the exact runtime class, so a subclass of a listed type gets no
     * potion unless it has its own entry, as EntityHusk does. Every value is one of two potion
     * types.
     */
    private Map<Class<? extends Entity>, PotionType> monsterPotionMap = new HashMap<>();
    private List<EntityMob> nearbyMobs;
    private int throwTimer;

    private EntityMob targetEntity;
    private PotionType potionType;

    /**
     * Half-sizes of the scan box around the witch's block position: 10 blocks each way
     * horizontally and 3 vertically.
     */
    private int radiusXZ;
    private int radiusY;

    private EntityLivingBase attackTarget;

    public WitchHealingMonstersAI(EntityWitch witch) {
        monsterPotionMap.put(EntityZombie.class, PotionTypes.field_185252_x);
        monsterPotionMap.put(EntityZombieVillager.class, PotionTypes.field_185252_x);
        monsterPotionMap.put(EntityHusk.class, PotionTypes.field_185252_x);
        monsterPotionMap.put(EntitySkeleton.class, PotionTypes.field_185252_x);
        monsterPotionMap.put(EntityStray.class, PotionTypes.field_185252_x);

        monsterPotionMap.put(EntityCreeper.class, PotionTypes.field_185250_v);
        monsterPotionMap.put(EntitySpider.class, PotionTypes.field_185250_v);
        monsterPotionMap.put(EntityCaveSpider.class, PotionTypes.field_185250_v);
        monsterPotionMap.put(EntitySlime.class, PotionTypes.field_185250_v);

        throwTimer = 0;
        targetEntity = null;
        potionType = null;

        radiusXZ = 10;
        radiusY = 3;

        attackTarget = null;

        entityWitch = witch;
    }

    @Override
    public boolean func_75250_a() {
        if (entityWitch.field_70173_aa % 20 != 0) return false;

        attackTarget = entityWitch.func_70638_az();

        BlockPos witchPosition = entityWitch.func_180425_c();

        // The filter lets in only mobs below their maximum health, so fully healed mobs never
        // reach the loop.
        nearbyMobs = entityWitch.func_130014_f_().func_175647_a(EntityMob.class, new AxisAlignedBB(
                witchPosition.func_177958_n() - radiusXZ, witchPosition.func_177956_o() - radiusY, witchPosition.func_177952_p() - radiusXZ,
                witchPosition.func_177958_n() + radiusXZ, witchPosition.func_177956_o() + radiusY, witchPosition.func_177952_p() + radiusXZ),
                entity -> (entity != null) && (entity.func_110143_aJ() < entity.func_110138_aP()));

        if (nearbyMobs.isEmpty()) return false;

        for (EntityMob mob : nearbyMobs) {
            // Skips the witch itself, compared by func_110124_au, because the box is centred on
            // the witch.
            if (mob.func_110124_au().equals(entityWitch.func_110124_au())) continue;
            if (mob.func_110143_aJ() == mob.func_110138_aP()) continue;

            if (!monsterPotionMap.containsKey(mob.getClass())) continue;

            BlockPos mobPos = mob.func_180425_c();

            // A mob needs both line of sight and a true result from func_75492_a. func_75499_g is
            // then called at once, and the first mob that passes both tests ends the loop.
            if (entityWitch.func_70685_l(mob) && entityWitch.func_70661_as().func_75492_a(mobPos.func_177958_n(), mobPos.func_177956_o(), mobPos.func_177952_p(), 1)) {
                entityWitch.func_70661_as().func_75499_g();

                potionType = monsterPotionMap.get(mob.getClass());
                targetEntity = mob;
                break;
            }
        }

        if (potionType == null || targetEntity == null) return false;

        return true;
    }

    @Override
    public boolean func_75253_b() {
        return func_75250_a();
    }

    @Override
    public void func_75249_e() {
    }

    @Override
    public void func_75251_c() {
        targetEntity = null;
        potionType = null;
        throwTimer = 0;
    }

    @Override
    public void func_75246_d() {
        throwTimer++;
        // nextInt(1) is always 0, so this waits only until throwTimer reaches 1, which is the first
        // tick.
        if (throwTimer < (entityWitch.func_70681_au().nextInt(1)) + 1) return;

        // Aims 1.1 below the target's eye height, and adds the target's motion fields to X and Z
        // so the throw leads a moving mob.
        double targetY = ((targetEntity.field_70163_u + targetEntity.func_70047_e()) - 1.1F);
        double dx = targetEntity.field_70165_t + targetEntity.field_70159_w - entityWitch.field_70165_t;
        double dy = targetY - entityWitch.field_70163_u;
        double dz = targetEntity.field_70161_v + targetEntity.field_70179_y - entityWitch.field_70161_v;

        // The horizontal distance raises the aim: at 10 blocks, dy gains 2, which lofts the potion
        // over longer gaps.
        float horizontalDistance = MathHelper.func_76133_a((dx * dx) + (dz * dz));

        // The map holds only these two types, so for any mapped class this branch always runs.
        if (potionType.equals(PotionTypes.field_185252_x) || potionType.equals(PotionTypes.field_185250_v)) {
            EntityPotion potion = new EntityPotion(entityWitch.func_130014_f_(), entityWitch,
                    PotionUtils.func_185188_a(new ItemStack(Items.field_185155_bH), potionType));
            // Subtracting −20 adds 20 to field_70125_A.
            potion.field_70125_A -= -20.0F;
            potion.func_70186_c(dx, dy + (horizontalDistance * 0.2F), dz, 0.75F, 8.0F);
            // With the random float, the pitch ranges from 0.8 up to 1.2.
            entityWitch.func_130014_f_().func_184148_a(null, entityWitch.field_70165_t, entityWitch.field_70163_u, entityWitch.field_70161_v,
                    SoundEvents.field_187924_gx, entityWitch.func_184176_by(), 1.0F, 0.8F + (entityWitch.func_70681_au().nextFloat() * 0.4F));
            entityWitch.func_130014_f_().func_72838_d(potion);
        }

        // Resetting here ends the throw, and the next throw needs a fresh pick from func_75250_a.
        func_75251_c();
    }
}
