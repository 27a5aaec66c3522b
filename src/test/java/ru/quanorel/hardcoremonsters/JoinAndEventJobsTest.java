/*
 * Checks what the mod does when a monster joins the world and when the game raises events on it.
 * It covers the AI tasks, listed by Host.tasks in order with their numbers, plus equipment,
 * entity-data flags and attribute ranges, all fixed by the rolls given to the world's and the
 * entity's Random. It also covers how targeting, damage, arrows and explosions are handled.
 * Entities spawned with flags count as already modified, and job6 uses this to show that a mob
 * joining again gets its tasks back from its flags without new gear or re-rolled attributes.
 */
package ru.quanorel.hardcoremonsters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** Jobs 2 to 10: monsters joining the world, and the host's events the mod handles. */
class JoinAndEventJobsTest {
    /**
     * Final, because no test here needs a second world; JUnit makes one per test instance.
     */
    private final World world = Host.world();

    /**
     * Both ranges are inclusive, and speed gets a margin of 1e-9 so that a bound such as 0.21
     * still passes after rounding.
     */
    private static void assertAttributes(EntityLiving entity, double minFollowRange, double maxFollowRange, double minSpeed, double maxSpeed) {
        double followRange = entity.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
        double speed = entity.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
        assertTrue(followRange >= minFollowRange && followRange <= maxFollowRange, "follow range " + followRange);
        assertTrue(speed >= minSpeed - 1.0E-9 && speed <= maxSpeed + 1.0E-9, "speed " + speed);
    }

    @Test
    void job2SkeletonJoins() {
        // The world's Random answers 0 to every roll and the skeleton's own Random answers 0.99,
        // which leaves it with only the three shared tasks.
        world.field_73012_v = Host.rolls(0);
        EntitySkeleton skeleton = new EntitySkeleton(world);
        skeleton.field_70146_Z = Host.rolls(0.99F);
        Host.spawn(world, skeleton, 0.5, 64, 0.5);
        // The list is in insertion order, with each task's number: 1, 2 and 3 for the tasks every
        // skeleton and zombie gets.
        assertEquals(Arrays.asList("1 EntityBreaksBlocksAI", "2 EntityUseShieldAI", "3 EntityAvoidExplosionsAI"), Host.tasks(skeleton));
        assertSame(Items.field_151161_ac, skeleton.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
        assertSame(Items.field_151175_af, skeleton.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b());
        assertSame(Items.field_151031_f, skeleton.func_184614_ca().func_77973_b());
        assertTrue(Host.flag(skeleton, "modified"));
        // Follow range is rolled between 40 and 64 and speed between 0.21 and 0.31, unlike the
        // exact values a mob joining again keeps in job6.
        assertAttributes(skeleton, 40, 64, 0.21, 0.31);

        // The x-ray, tools and rapid-shooter rolls all won: rapid shooting comes last, with bows in both hands.
        EntitySkeleton lucky = new EntitySkeleton(world);
        lucky.field_70146_Z = Host.rolls(0.1F, 0.04F, 0.005F);
        Host.spawn(world, lucky, 2.5, 64, 0.5);
        // containsAll is used because only these two added tasks are checked.
        assertTrue(Host.tasks(lucky).containsAll(Arrays.asList("4 EntityXRayVisionAI", "1 SkeletonRapidShooterAI")));
        assertTrue(Host.flag(lucky, "XRayVision") && Host.flag(lucky, "rapidShooter"));
        assertTrue(lucky.func_184614_ca().func_77973_b() instanceof ItemBow && lucky.func_184592_cb().func_77973_b() instanceof ItemBow);
    }

    @Test
    void job3ZombieJoins() {
        world.field_73012_v = Host.rolls(0);
        EntityZombie zombie = new EntityZombie(world);
        // Every roll after the first two repeats 0.1.
        zombie.field_70146_Z = Host.rolls(0.1F, 0.1F);
        Host.spawn(world, zombie, 0.5, 64, 0.5);
        // In insertion order: the four shared tasks at 1, 2, 3 and 6, then x-ray vision and the
        // boat task, both at 4.
        assertEquals(Arrays.asList("1 EntityBreaksBlocksAI", "2 EntityUseShieldAI", "3 EntityAvoidExplosionsAI", "6 EntityClimbLadderAI",
                "4 EntityXRayVisionAI", "4 EntityUseBoatAI"), Host.tasks(zombie));
        assertSame(Items.field_151163_ad, zombie.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b());
        // The main hand holds Items.field_185159_cQ, the item job12 puts in the off hand to use a
        // shield, and the off hand holds Items.field_151039_o.
        assertSame(Items.field_185159_cQ, zombie.func_184614_ca().func_77973_b());
        assertSame(Items.field_151039_o, zombie.func_184592_cb().func_77973_b());
        assertTrue(Host.flag(zombie, "canUseShield") && Host.flag(zombie, "canBreakBlocks") && Host.flag(zombie, "canSpawnBoat"));
        assertAttributes(zombie, 40, 64, 0.21, 0.31);

        // The boat roll puts a boat into an empty off hand.
        world.field_73012_v = Host.rolls(0.99F);
        EntityZombie sailor = new EntityZombie(world);
        // The sailor's first roll is 0.99 and its second 0.1, while the world's Random answers
        // 0.99.
        sailor.field_70146_Z = Host.rolls(0.99F, 0.1F);
        Host.spawn(world, sailor, 2.5, 64, 0.5);
        assertSame(Items.field_151124_az, sailor.func_184592_cb().func_77973_b());
    }

    @Test
    void job4CreeperJoins() {
        EntityCreeper creeper = new EntityCreeper(world);
        // The creeper rolls 0.05 first, then 0.005 for every later roll.
        creeper.field_70146_Z = Host.rolls(0.05F, 0.005F);
        Host.spawn(world, creeper, 0.5, 64, 0.5);
        // Creepers get the dismount task at 4 and the effects task at 1, but none of the tasks
        // skeletons and zombies share.
        assertEquals(Arrays.asList("4 EntityDismountRidingEntityAI", "1 CreeperEffectsAI"), Host.tasks(creeper));
        assertTrue(Host.flag(creeper, "canUseEffects") && creeper.func_70830_n());
        // Follow range is rolled between 20 and 44, while speed stays exactly 0.25.
        assertAttributes(creeper, 20, 44, 0.25, 0.25);
    }

    @Test
    void job5WitchEndermanAndSpiderJoin() {
        // These three need no roll: the witch and the enderman each get their own task plus the
        // dismount task, and the spider gets only its web attack.
        assertEquals(Arrays.asList("1 WitchHealingMonstersAI", "4 EntityDismountRidingEntityAI"), Host.tasks(Host.spawn(world, new EntityWitch(world), 0.5, 64, 0.5)));
        assertEquals(Arrays.asList("1 EndermanMovesBlocksAI", "4 EntityDismountRidingEntityAI"), Host.tasks(Host.spawn(world, new EntityEnderman(world), 2.5, 64, 0.5)));
        assertEquals(Arrays.asList("2 SpiderWebAttackAI"), Host.tasks(Host.spawn(world, new EntitySpider(world), 4.5, 64, 0.5)));
    }

    @Test
    void job6MobJoinsAgain() {
        world.field_73012_v = Host.rolls(0);
        EntityZombie zombie = new EntityZombie(world);
        // A stored lastDamage of 5 must be cleared to 0 when the zombie joins.
        zombie.getEntityData().func_74776_a("hardcoremonsters.lastDamage", 5);
        // Spawned with flags, the zombie counts as modified and so joins again: its tasks come
        // back from its flags, but it gets no gear and nothing is rolled.
        Host.spawn(world, zombie, 0.5, 64, 0.5, "XRayVision", "canSpawnBoat");
        assertTrue(Host.tasks(zombie).containsAll(Arrays.asList("4 EntityXRayVisionAI", "4 EntityUseBoatAI")));
        assertTrue(zombie.func_184582_a(EntityEquipmentSlot.HEAD).func_190926_b() && zombie.func_184592_cb().func_190926_b());
        assertEquals(0, zombie.getEntityData().func_74760_g("hardcoremonsters.lastDamage"));
        // The exact values 16 and 0.25 show that the attributes are not rolled again.
        assertAttributes(zombie, 16, 16, 0.25, 0.25);
        EntitySkeleton skeleton = Host.spawn(world, new EntitySkeleton(world), 2.5, 64, 0.5, "XRayVision", "rapidShooter");
        assertTrue(Host.tasks(skeleton).containsAll(Arrays.asList("4 EntityXRayVisionAI", "1 SkeletonRapidShooterAI")));
        // The main hand stays empty even with rapidShooter, so a skeleton joining again gets no
        // bows.
        assertTrue(skeleton.func_184614_ca().func_190926_b());
        EntityCreeper creeper = Host.spawn(world, new EntityCreeper(world), 4.5, 64, 0.5, "canUseEffects");
        assertTrue(Host.tasks(creeper).contains("1 CreeperEffectsAI"));
        assertAttributes(creeper, 16, 16, 0.25, 0.25);
    }

    @Test
    void job7SkeletonArrowIsAimed() {
        EntitySkeleton skeleton = Host.spawn(world, new EntitySkeleton(world), 0.5, 64, 0.5, "rapidShooter");
        EntityPlayer player = Host.spawn(world, new EntityPlayer(world), 0.5, 70, 10.5);
        // The skeleton fires once with no target and again after the target is set, so
        // arrows.get(0) is the plain arrow and get(1) the aimed one.
        skeleton.func_82196_d(player, 24);
        skeleton.func_70624_b(player);
        skeleton.func_82196_d(player, 24);
        List<EntityArrow> arrows = Host.all(world, EntityArrow.class);
        EntityArrow plain = arrows.get(0), aimed = arrows.get(1);
        // The target is 6 blocks above and 10 ahead of the skeleton; the aimed arrow gets 1.5
        // times the z motion, a larger y motion, and func_70242_d at 0.02 times the plain arrow's
        // 2.0.
        assertEquals(plain.field_70179_y * 1.5, aimed.field_70179_y, 1.0E-9);
        double factor = aimed.field_70181_x / plain.field_70181_x;
        assertTrue(factor >= 1.21 && factor < 1.31, "vertical factor " + factor);
        assertEquals(2.0, plain.func_70242_d(), 1.0E-9);
        assertEquals(2.0 * 0.02, aimed.func_70242_d(), 1.0E-9);
    }

    @Test
    void arrowAtLowerTargetKeepsItsHorizontalMotionAndOneWithoutTargetIsUnchanged() {
        EntitySkeleton skeleton = Host.spawn(world, new EntitySkeleton(world), 0.5, 64, 0.5, "modified");
        EntityArrow free = new EntityArrow(world, skeleton);
        // Both arrows get the same func_70186_c call with 0 as its last argument, so their motion
        // can be compared exactly.
        free.func_70186_c(0, 0.5, 1, 1.6F, 0);
        double motionY = free.field_70181_x, motionZ = free.field_70179_y;
        world.func_72838_d(free);
        // With no target, the arrow's motion is unchanged when it joins, compared with a delta of
        // 0.
        assertEquals(motionY, free.field_70181_x, 0);
        assertEquals(motionZ, free.field_70179_y, 0);

        // With a target 6 blocks below, the z motion must stay the same and the y motion is scaled
        // by 0.81 to 0.91.
        skeleton.func_70624_b(Host.spawn(world, new EntityPlayer(world), 0.5, 58, 10.5));
        EntityArrow low = new EntityArrow(world, skeleton);
        low.func_70186_c(0, 0.5, 1, 1.6F, 0);
        world.func_72838_d(low);
        assertEquals(motionZ, low.field_70179_y, 0);
        double factor = low.field_70181_x / motionY;
        assertTrue(factor >= 0.81 && factor < 0.91, "vertical factor " + factor);
    }

    @Test
    void job8CreeperLosesItsEffectsWhenItExplodes() {
        EntityCreeper creeper = Host.spawn(world, new EntityCreeper(world), 0.5, 64, 0.5, "canUseEffects");
        // The creeper gets two effects, then an explosion with itself as the source; afterwards it
        // must have no effects.
        creeper.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 100, 1, false, true));
        creeper.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 100, 1, false, true));
        world.func_72876_a(creeper, 0.5, 64, 0.5, 3, true);
        assertTrue(creeper.func_70651_bq().isEmpty());
    }

    @Test
    void job9MonstersDoNotFightEachOther() {
        EntityZombie zombie = Host.spawn(world, new EntityZombie(world), 0.5, 64, 0.5, "modified");
        EntityPlayer player = Host.spawn(world, new EntityPlayer(world), 4.5, 64, 0.5);
        // A modified skeleton is refused as a target, which leaves none, while the player is
        // accepted.
        zombie.func_70624_b(Host.spawn(world, new EntitySkeleton(world), 2.5, 64, 0.5, "modified"));
        assertNull(zombie.func_70638_az());
        zombie.func_70624_b(player);
        assertSame(player, zombie.func_70638_az());
    }

    @Test
    void job10MobIsAttacked() {
        EntityPlayer player = Host.spawn(world, new EntityPlayer(world), 4.5, 64, 0.5);
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151036_c));
        EntityZombie zombie = Host.spawn(world, new EntityZombie(world), 0.5, 64, 0.5, "canUseShield", "isRaisedShield");
        zombie.field_70146_Z = Host.rolls(0.5F);
        // In the band table below, a zombie's hit of 3 at roll 0.94 leaves the shield up, yet here
        // a roll of 0.5 lowers it; the attacker here is a player with Items.field_151036_c in its
        // main hand.
        assertTrue(zombie.func_70097_a(DamageSource.func_76365_a(player), 3));
        assertEquals(3, zombie.getEntityData().func_74760_g("hardcoremonsters.lastDamage"));
        assertFalse(Host.flag(zombie, "isRaisedShield"));

        EntitySkeleton skeleton = Host.spawn(world, new EntitySkeleton(world), 2.5, 64, 0.5, "modified");
        EntitySkeleton other = Host.spawn(world, new EntitySkeleton(world), 6.5, 64, 0.5, "modified");
        // A skeleton's own arrow does it no damage, while one from another modified skeleton does.
        assertFalse(skeleton.func_70097_a(DamageSource.func_76353_a(new EntityArrow(world, skeleton), skeleton), 2));
        assertTrue(skeleton.func_70097_a(DamageSource.func_76353_a(new EntityArrow(world, other), other), 2));

        EntityWitch witch = Host.spawn(world, new EntityWitch(world), -2.5, 64, 0.5);
        witch.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 100, 0, false, true));
        witch.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 100, 0, false, true));
        // The witch refuses a potion hit from the player and loses field_76436_u, while
        // field_76424_c stays.
        EntityPotion potion = new EntityPotion(world, player, new ItemStack(Items.field_185155_bH));
        assertFalse(witch.func_70097_a(DamageSource.func_76354_b(potion, player), 0));
        assertFalse(witch.func_70644_a(MobEffects.field_76436_u));
        assertTrue(witch.func_70644_a(MobEffects.field_76424_c));
    }

    @Test
    void shieldIsLoweredByTheDamageRollInItsBands() {
        // Each row is damage, roll and whether the shield is lowered. A hit of 3 lowers it at 0.96
        // but not at 0.94, and 4.5 lowers it at neither 0.99 nor 0. A hit of 7 lowers it at 0.81
        // but not at 0.79, and at 12 the low roll 0.59 lowers it while 0.61 does not.
        float[][] cases = {{3, 0.96F, 1}, {3, 0.94F, 0}, {4.5F, 0.99F, 0}, {4.5F, 0, 0}, {7, 0.81F, 1}, {7, 0.79F, 0}, {12, 0.59F, 1}, {12, 0.61F, 0}};
        // One modified attacker zombie serves all rows, and each row spawns a fresh zombie with
        // its shield raised and that row's roll.
        EntityZombie attacker = Host.spawn(world, new EntityZombie(world), 4.5, 64, 0.5, "modified");
        for (float[] hit : cases) {
            EntityZombie zombie = Host.spawn(world, new EntityZombie(world), 0.5, 64, 0.5, "canUseShield", "isRaisedShield");
            zombie.field_70146_Z = Host.rolls(hit[1]);
            zombie.func_70097_a(DamageSource.func_76358_a(attacker), hit[0]);
            assertEquals(hit[2] == 1, !Host.flag(zombie, "isRaisedShield"), "damage " + hit[0] + ", roll " + hit[1]);
        }
    }

    @Test
    void witherSkeletonKeepsItsArmourSlotsEmpty() {
        world.field_73012_v = Host.rolls(0);
        // Even with the world's rolls at 0, a wither skeleton gets no armour, only
        // Items.field_151031_f in its main hand, the same item job2's skeleton gets.
        EntityWitherSkeleton skeleton = Host.spawn(world, new EntityWitherSkeleton(world), 0.5, 64, 0.5);
        for (EntityEquipmentSlot slot : new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET}) {
            assertTrue(skeleton.func_184582_a(slot).func_190926_b());
        }
        assertSame(Items.field_151031_f, skeleton.func_184614_ca().func_77973_b());
    }
}
