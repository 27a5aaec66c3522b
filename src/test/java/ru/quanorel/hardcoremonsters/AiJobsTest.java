/*
 * Runs each AI task the mod adds. Every test builds a small scene on a Host world, spawns monsters
 * with the mod's entity-data flags so they count as modified, fixes their random rolls with
 * Host.rolls and then ticks the world a set number of times. Results are read from blocks,
 * positions, motion, riding and entity counts, so the tick counts in each test carry the tasks'
 * timings. zombieBehindWall and some tests replace the world field, while the other helpers build
 * into whatever world the field holds.
 */
package ru.quanorel.hardcoremonsters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.PotionTypes;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

import ru.quanorel.hardcoremonsters.blocks.BlockSpiderWeb;

/** Jobs 11 to 22: the AI tasks the mod gives, run by the world's tick. */
class AiJobsTest {
    /**
     * JUnit Jupiter makes a new instance for each test method by default, so each test starts with
     * its own fresh world.
     */
    private World world = Host.world();

    /** A zombie that may break blocks at x 0.5 and its target at x 6.5, behind a wall of the block at x 3, 3 high. */
    private EntityZombie zombieBehindWall(Block wall) {
        // Replacing the field lets one test call this several times, each time on an empty floor.
        // The caller's later Host.tick and Host.block calls read the new world.
        world = Host.world();
        // The wall spans z -10 to 10, the full width of the floor, so there is no way round unless
        // a test opens one.
        Host.fill(world, wall, 3, 64, -10, 3, 66, 10);
        EntityZombie zombie = Host.spawn(world, new EntityZombie(world), 0.5, 64, 0.5, "canBreakBlocks");
        zombie.func_70624_b(Host.spawn(world, new EntityPlayer(world), 6.5, 64, 0.5));
        return zombie;
    }

    @Test
    void job11BreakingBlocks() {
        EntityZombie zombie = zombieBehindWall(Blocks.field_150346_d);
        // It walks up to the wall, then dirt takes 0.5 x 5 / 1 x 20 = 50 ticks by hand.
        Host.tick(world, 45);
        // After 45 ticks the zombie is at the wall and at work on it, but the dirt is not yet
        // broken.
        assertTrue(zombie.field_82175_bq);
        assertSame(Blocks.field_150346_d, Host.block(world, 3, 64, 0));
        // By tick 120 the two blocks at the zombie's height, y 64 and 65, are gone, y 66 stays,
        // and the zombie has passed x 3.
        Host.tick(world, 75);
        assertSame(Blocks.field_150350_a, Host.block(world, 3, 64, 0));
        assertSame(Blocks.field_150350_a, Host.block(world, 3, 65, 0));
        assertSame(Blocks.field_150346_d, Host.block(world, 3, 66, 0));
        assertTrue(zombie.field_70165_t > 3);
    }

    @Test
    void breaksNeitherForbiddenBlocksNorWhenTheTargetIsWithinReach() {
        // Each of these walls must still stand after 120 ticks, and the failure message names the
        // block by its registry name.
        for (Block wall : new Block[] {Blocks.field_150357_h, Blocks.field_150486_ae, Blocks.field_150348_b}) {
            zombieBehindWall(wall);
            Host.tick(world, 120);
            assertSame(wall, Host.block(world, 3, 64, 0), wall.getRegistryName().toString());
        }
        // A block given -1 through func_149711_c, named unbreakable in the message, must survive
        // even with Items.field_151035_b in the zombie's main hand.
        Block unbreakable = new Block(Material.field_151576_e, true).func_149711_c(-1.0F);
        zombieBehindWall(unbreakable).func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151035_b));
        Host.tick(world, 120);
        assertSame(unbreakable, Host.block(world, 3, 64, 0), "unbreakable, with a pickaxe");
        zombieBehindWall(Blocks.field_150346_d);
        // Opens a gap two blocks high at z 8, so the zombie can walk round and must leave the wall
        // at z 0 alone.
        Host.fill(world, Blocks.field_150350_a, 3, 64, 8, 3, 65, 8);
        Host.tick(world, 120);
        assertSame(Blocks.field_150346_d, Host.block(world, 3, 64, 0), "a way round");
        EntityZombie zombie = zombieBehindWall(Blocks.field_150346_d);
        // The zombie at x 2.7 and its target at 4.1 stand 1.4 apart across the wall, close enough
        // that nothing is broken.
        zombie.func_70107_b(2.7, 64, 0.5);
        zombie.func_70638_az().func_70107_b(4.1, 64, 0.5);
        Host.tick(world, 120);
        assertSame(Blocks.field_150346_d, Host.block(world, 3, 64, 0), "1.4 away");
    }

    @Test
    void job12UsingAShield() {
        EntityZombie zombie = new EntityZombie(world);
        zombie.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_185159_cQ));
        // rolls(0.5F) answers 0.5 to every nextFloat and, through rolls(int[], ...) with {0}, 0 to
        // every nextInt.
        zombie.field_70146_Z = Host.rolls(0.5F);
        Host.spawn(world, zombie, 0.5, 64, 0.5, "canUseShield");
        Host.tick(world, 1);
        assertTrue(zombie.func_184587_cr());
        assertSame(EnumHand.OFF_HAND, zombie.func_184600_cs());
        // Lowered, it picks a pause of 20 + nextInt(140) ticks, here 20, and stays down through it.
        zombie.getEntityData().func_74757_a("hardcoremonsters.isRaisedShield", false);
        Host.tick(world, 21);
        assertFalse(zombie.func_184587_cr());
        // The 22nd tick after the lowering raises the shield again and sets isRaisedShield back to
        // true.
        Host.tick(world, 1);
        assertTrue(zombie.func_184587_cr() && Host.flag(zombie, "isRaisedShield"));
    }

    /** A ladder at x 0 from y 64 to 67 against a stone column at x 1; the zombie at its foot. */
    private EntityZombie zombieAtLadder(double targetY) {
        // The top of the stone column is at y 67, so standing on it puts the zombie at y 68.
        Host.fill(world, Blocks.field_150468_ap, 0, 64, 0, 0, 67, 0);
        Host.fill(world, Blocks.field_150348_b, 1, 64, 0, 1, 67, 0);
        // Only the modified flag is set, because the ladder task needs no ability flag of its own.
        EntityZombie zombie = Host.spawn(world, new EntityZombie(world), 0.5, 64, 0.5, "modified");
        zombie.func_70624_b(Host.spawn(world, new EntityPlayer(world), 1.5, targetY, 0.5));
        return zombie;
    }

    @Test
    void job13ClimbingALadder() {
        EntityZombie zombie = zombieAtLadder(68);
        Host.tick(world, 1);
        // With the target above, one tick gives an upward motion of exactly 0.15.
        assertEquals(0.15, zombie.field_70181_x, 1.0E-9);
        Host.tick(world, 40);
        // After 40 more ticks the zombie stands at y 68 on top of the stone column.
        assertEquals(68, zombie.field_70163_u, 1.0E-9);
        assertTrue(zombie.field_70165_t > 1, "stepped off onto the column");
    }

    @Test
    void descendsOnlyWhileTheLadderGoesOnBelow() {
        // A target at y 60 is below the zombie, so the task should go down.
        EntityZombie zombie = zombieAtLadder(60);
        zombie.func_70107_b(0.5, 65, 0.5);
        Host.tick(world, 1);
        // At y 65 the ladder goes on at y 64 below, so the motion is -0.15.
        assertEquals(-0.15, zombie.field_70181_x, 1.0E-9);
        zombie.func_70107_b(0.5, 64, 0.5);
        zombie.field_70181_x = 0;
        Host.tick(world, 1);
        // At y 64 the block below is the stone floor at y 63, so no downward motion is given and
        // the 0 set before stays.
        assertEquals(0, zombie.field_70181_x, 1.0E-9);
    }

    @Test
    void job14UsingABoat() {
        // Water two blocks deep over x -5 to 5 lies between the zombie at 0.5 and its target at
        // 8.5, past the water's edge.
        Host.fill(world, Blocks.field_150355_j, -5, 64, -5, 5, 65, 5);
        EntityZombie zombie = Host.spawn(world, new EntityZombie(world), 0.5, 64, 0.5, "canSpawnBoat");
        zombie.func_70624_b(Host.spawn(world, new EntityPlayer(world), 8.5, 64, 0.5));
        // There is no boat after 19 ticks, and one appears on the 20th with the zombie already
        // riding it.
        Host.tick(world, 19);
        assertTrue(Host.all(world, EntityBoat.class).isEmpty());
        Host.tick(world, 1);
        EntityBoat boat = Host.all(world, EntityBoat.class).get(0);
        assertSame(boat, zombie.func_184187_bx());
        Host.tick(world, 10);
        // Ten ticks on, the boat has moved past x 2, toward the target at +x.
        assertTrue(boat.field_70165_t > 2, "steered toward the target");
        // Broken by someone else, the boat is followed by a new one.
        boat.func_70106_y();
        // Within 25 ticks the zombie rides a different boat.
        Host.tick(world, 25);
        assertTrue(zombie.func_184187_bx() instanceof EntityBoat && zombie.func_184187_bx() != boat, "a new boat");
    }

    @Test
    void boatIsDeletedAfterMoreThan100TicksOnTheGround() {
        // There is no water here, so the boat sits on the stone floor from the start.
        EntityZombie zombie = Host.spawn(world, new EntityZombie(world), 0.5, 64, 0.5, "canSpawnBoat");
        zombie.func_70624_b(Host.spawn(world, new EntityPlayer(world), 0.5, 64, 9.5));
        EntityBoat boat = Host.spawn(world, new EntityBoat(world, 0.5, 64, 0.5), 0.5, 64, 0.5);
        zombie.func_184220_m(boat);
        // The boat lasts 100 ticks on the ground and is gone by tick 103.
        Host.tick(world, 100);
        assertTrue(boat.func_70089_S());
        Host.tick(world, 3);
        assertFalse(boat.func_70089_S());
        // The off hand then holds Items.field_151124_az, the item job3 puts there on a boat roll.
        assertSame(Items.field_151124_az, zombie.func_184592_cb().func_77973_b());
        // The tick counter is read so the next tick can be shown to advance it by exactly one.
        int ticks = zombie.field_70173_aa;
        Host.tick(world, 1);
        assertFalse(zombie.func_184218_aH(), "off the removed boat");
        assertEquals(ticks + 1, zombie.field_70173_aa);
    }

    @Test
    void job15XRayVision() {
        // The dirt wall at x 3 hides all three players from the zombie.
        Host.fill(world, Blocks.field_150346_d, 3, 64, -10, 3, 66, 10);
        EntityZombie zombie = new EntityZombie(world);
        zombie.field_70146_Z = Host.rolls(0.5F);
        Host.spawn(world, zombie, 0.5, 64, 0.5, "XRayVision");
        // The spectator at 4.5 and the creative player at 5.5 are closer, but the zombie must pass
        // them over for the survival player at 8.5.
        Host.spawn(world, new EntityPlayer(world), 4.5, 64, 0.5).spectator = true;
        Host.spawn(world, new EntityPlayer(world), 5.5, 64, 0.5).creative = true;
        EntityPlayer player = Host.spawn(world, new EntityPlayer(world), 8.5, 64, 0.5);
        // The search happens on the 20th tick: there is no target after 19 ticks and the far
        // player is the target after 20.
        Host.tick(world, 19);
        assertNull(zombie.func_70638_az());
        Host.tick(world, 1);
        assertSame(player, zombie.func_70638_az());
    }

    @Test
    void xRayVisionKeepsAVisibleTarget() {
        EntityZombie zombie = Host.spawn(world, new EntityZombie(world), 0.5, 64, 0.5, "XRayVision");
        EntityPlayer far = Host.spawn(world, new EntityPlayer(world), 8.5, 64, 0.5);
        // A visible player at 2.5 is nearer than the current target, yet does not replace it.
        Host.spawn(world, new EntityPlayer(world), 2.5, 64, 0.5);
        zombie.func_70624_b(far);
        Host.tick(world, 20);
        assertSame(far, zombie.func_70638_az());
    }

    @Test
    void job16RapidShooting() {
        Host.fill(world, Blocks.field_150346_d, 3, 64, -10, 3, 66, 10);
        EntitySkeleton skeleton = new EntitySkeleton(world);
        skeleton.field_70146_Z = Host.rolls(0.5F);
        Host.spawn(world, skeleton, 0.5, 64, 0.5, "rapidShooter");
        skeleton.func_70624_b(Host.spawn(world, new EntityPlayer(world), 8.5, 64, 0.5));
        // nextInt 0: a shot every 3 ticks, a burst of 11, then 20 ticks to recharge.
        Host.tick(world, 33);
        // The counts place the 11th shot by tick 33 and the 12th on tick 54, 21 ticks after the
        // 33rd.
        assertEquals(11, Host.all(world, EntityArrow.class).size());
        Host.tick(world, 20);
        assertEquals(11, Host.all(world, EntityArrow.class).size());
        Host.tick(world, 1);
        assertEquals(12, Host.all(world, EntityArrow.class).size());
    }

    @Test
    void job17Dismounting() {
        EntityCreeper creeper = Host.spawn(world, new EntityCreeper(world), 0.5, 64, 0.5, "modified");
        creeper.func_184220_m(Host.spawn(world, new EntityBoat(world, 0.5, 64, 0.5), 0.5, 64, 0.5));
        creeper.func_70624_b(Host.spawn(world, new EntityPlayer(world), 6.5, 64, 0.5));
        // The creeper leaves the boat on the 10th tick, with an x motion of 0.5 toward its target
        // to the east.
        Host.tick(world, 9);
        assertTrue(creeper.func_184218_aH());
        Host.tick(world, 1);
        assertFalse(creeper.func_184218_aH());
        assertEquals(0.5, creeper.field_70159_w, 1.0E-9);
    }

    @Test
    void job18CreeperEffects() {
        EntityPlayer player = Host.spawn(world, new EntityPlayer(world), 0.5, 64, 0.5);
        EntityCreeper burning = new EntityCreeper(world), sneaking = new EntityCreeper(world);
        // The rolls differ per creeper: burning gets 0.2 then 0.05, sneaking gets 0.5 then 0.01,
        // and each last value repeats.
        burning.field_70146_Z = Host.rolls(0.2F, 0.05F);
        sneaking.field_70146_Z = Host.rolls(0.5F, 0.01F);
        for (EntityCreeper creeper : new EntityCreeper[] {burning, sneaking}) {
            // The creepers stand 10 blocks east and west of the player at x 0.5, each with the
            // flag for the effects task.
            Host.spawn(world, creeper, creeper == burning ? 10.5 : -9.5, 64, 0.5, "canUseEffects").func_70624_b(player);
        }
        // Only this creeper gets func_70015_d(10), the one state besides the rolls that sets the
        // two creepers apart.
        burning.func_70015_d(10);
        Host.tick(world, 10);
        assertTrue(burning.func_70644_a(MobEffects.field_76424_c) && burning.func_70644_a(MobEffects.field_76426_n));
        assertFalse(burning.func_70644_a(MobEffects.field_76441_p));
        assertTrue(sneaking.func_70644_a(MobEffects.field_76441_p) && sneaking.func_70651_bq().size() == 1);
    }

    /** A witch at the origin and the mob 4 blocks east of it, hurt unless at full health; 20 ticks run. */
    private List<EntityPotion> witchBeside(EntityLiving mob, boolean hurt) {
        Host.spawn(world, new EntityWitch(world), 0.5, 64, 0.5);
        Host.spawn(world, mob, 4.5, 64, 0.5, "modified");
        // When hurt is true, func_70606_j(10) takes the mob off full health; otherwise the mob
        // stays at full health.
        if (hurt) mob.func_70606_j(10);
        Host.tick(world, 20);
        return Host.all(world, EntityPotion.class);
    }

    @Test
    void job19WitchHealsMonsters() {
        List<EntityPotion> potions = witchBeside(new EntityZombie(world), true);
        // In 20 ticks the witch throws exactly one potion.
        assertEquals(1, potions.size());
        // The potion type depends on the mob: field_185252_x for the zombie and field_185250_v for
        // the creeper below.
        assertSame(PotionTypes.field_185252_x, PotionUtils.func_185191_c(potions.get(0).func_184543_l()));
        // The x motion is positive because the zombie is east of the witch.
        assertTrue(potions.get(0).field_70159_w > 0, "thrown toward the zombie");
        // A new world keeps the first scene's witch, zombie and potion out of the second.
        world = Host.world();
        potions = witchBeside(new EntityCreeper(world), true);
        assertEquals(1, potions.size());
        assertSame(PotionTypes.field_185250_v, PotionUtils.func_185191_c(potions.get(0).func_184543_l()));
    }

    @Test
    void witchSkipsMobsItCannotSeeAtFullHealthOrOutsideItsMap() {
        assertTrue(witchBeside(new EntityZombie(world), false).isEmpty(), "full health");
        world = Host.world();
        // The enderman gets nothing even when hurt, because it is not among the mobs the witch
        // heals.
        assertTrue(witchBeside(new EntityEnderman(world), true).isEmpty(), "not in its map");
        world = Host.world();
        // A dirt wall at x 2 stands between the witch at 0.5 and the mob at 4.5.
        Host.fill(world, Blocks.field_150346_d, 2, 64, -10, 2, 66, 10);
        assertTrue(witchBeside(new EntityZombie(world), true).isEmpty(), "behind a wall");
    }

    /** An enderman facing north, walled in 3 high by the block, its target 6 blocks north. */
    private EntityEnderman endermanWalledIn(Block wall) {
        // Fills a 3 by 3 by 3 cube, then empties its centre column, leaving the enderman walled in
        // on all eight sides.
        Host.fill(world, wall, -1, 64, -1, 1, 66, 1);
        Host.fill(world, Blocks.field_150350_a, 0, 64, 0, 0, 66, 0);
        EntityEnderman enderman = new EntityEnderman(world);
        // Body and head yaw of 180 make it face north, toward the target at z -5.5.
        enderman.field_70177_z = enderman.field_70759_as = 180;
        // A seeded Random makes runs repeat, while the test below only needs counts above zero.
        enderman.field_70146_Z = new Random(3);
        Host.spawn(world, enderman, 0.5, 64, 0.5).func_70624_b(Host.spawn(world, new EntityPlayer(world), 0.5, 64, -5.5));
        return enderman;
    }

    @Test
    void job20EndermanMovesBlocks() {
        EntityEnderman enderman = endermanWalledIn(Blocks.field_150346_d);
        int taken = 0, placed = 0;
        for (int i = 0; i < 200; i++) {
            world.func_72835_b();
            taken += enderman.func_175489_ck() != null ? 1 : 0;
        }
        for (int x = -4; x <= 4; x++)
            for (int z = -4; z <= 4; z++) {
                for (int y = 64; y <= 67; y++) {
                    // A wall cell is any of the eight columns round the centre at y 64 to 66; dirt
                    // anywhere else in the 9 by 9 by 4 box counts as placed.
                    boolean wall = Math.abs(x) <= 1 && Math.abs(z) <= 1 && y <= 66 && (x != 0 || z != 0);
                    if (!wall && Host.block(world, x, y, z) == Blocks.field_150346_d) placed++;
                }
            }
        // Both must happen within 200 ticks: the enderman held a block for at least one tick and
        // put dirt outside the wall.
        assertTrue(taken > 0 && placed > 0, "held for " + taken + " ticks, placed " + placed);
    }

    @Test
    void endermanTakesOnlyFullBlocksOfHardness0To3() {
        for (Block wall : new Block[] {Blocks.field_150460_al, Blocks.field_150357_h}) {
            world = Host.world();
            EntityEnderman enderman = endermanWalledIn(wall);
            // The south side of the wall at z 1, behind the enderman, is made of chests, so
            // neither a wall block nor a chest may be taken.
            Host.fill(world, Blocks.field_150486_ae, 0, 64, 1, 0, 66, 1);
            Host.tick(world, 20);
            assertNull(enderman.func_175489_ck(), wall.getRegistryName().toString());
        }
    }

    @Test
    void endermanTurnsBehindWhereItIsNowAndPutsItsBlockDownOppositeItsLook() {
        EntityEnderman enderman = new EntityEnderman(world);
        enderman.field_70177_z = enderman.field_70759_as = 180;
        // Every nextFloat answers 0, and so does every nextInt.
        enderman.field_70146_Z = Host.rolls(0);
        // The enderman already holds dirt and is moved to z 8.5 before the tick.
        enderman.func_175490_a(Blocks.field_150346_d.func_176223_P());
        Host.spawn(world, enderman, 0.5, 64, 0.5).func_70107_b(0.5, 64, 8.5);
        Host.tick(world, 1);
        // Turned to the corner of block (0, 66, 9), one block behind its eyes, it looks south-west;
        // the first place on the other side is (-1, 64, 8).
        assertEquals(45, enderman.field_70761_aq, 1.0E-3);
        assertSame(Blocks.field_150346_d, Host.block(world, -1, 64, 8));
    }

    /** A spider beside its target, 1.5 blocks away. */
    private EntityPlayer spiderBesideTarget(float... rolls) {
        // The spider stands at x 0.5 and the player at 2.0.
        EntitySpider spider = new EntitySpider(world);
        spider.field_70146_Z = Host.rolls(rolls);
        EntityPlayer player = Host.spawn(world, new EntityPlayer(world), 2.0, 64, 0.5);
        Host.spawn(world, spider, 0.5, 64, 0.5).func_70624_b(player);
        return player;
    }

    @Test
    void job21SpiderShootsWebs() {
        // On the first tick a web appears in the block at the player's feet, (2, 64, 0); it is
        // still there 40 ticks in and gone by tick 201.
        spiderBesideTarget(0.995F, 0);
        Host.tick(world, 1);
        assertTrue(Host.block(world, 2, 64, 0) instanceof BlockSpiderWeb);
        Host.tick(world, 39);
        assertTrue(Host.block(world, 2, 64, 0) instanceof BlockSpiderWeb);
        Host.tick(world, 161);
        assertSame(Blocks.field_150350_a, Host.block(world, 2, 64, 0));
    }

    @Test
    void spiderShootsNoWebAtATargetAlreadyInOne() {
        spiderBesideTarget(0.995F);
        // A cobweb already in the feet block is still the same block after 5 ticks.
        Host.fill(world, Blocks.field_150321_G, 2, 64, 0, 2, 64, 0);
        Host.tick(world, 5);
        assertSame(Blocks.field_150321_G, Host.block(world, 2, 64, 0));
        world = Host.world();
        spiderBesideTarget(0.995F);
        // A cobweb at head height, y 65, also stops the spider, so the feet block stays air.
        Host.fill(world, Blocks.field_150321_G, 2, 65, 0, 2, 65, 0);
        Host.tick(world, 5);
        assertSame(Blocks.field_150350_a, Host.block(world, 2, 64, 0));
    }

    @Test
    void job22AvoidingExplosions() {
        EntityZombie zombie = Host.spawn(world, new EntityZombie(world), 0.5, 64, 0.5, "modified");
        // Primed TNT lies one block east of the zombie, with no igniter.
        Host.spawn(world, new EntityTNTPrimed(world, 1.5, 64, 0.5, null), 1.5, 64, 0.5);
        Host.tick(world, 60);
        // After 60 ticks the zombie must be more than 6 blocks from the TNT along x or z.
        assertTrue(Math.abs(zombie.field_70165_t - 1.5) > 6 || Math.abs(zombie.field_70161_v - 0.5) > 6, "out of the box 6 blocks round the TNT");
    }

    @Test
    void nothingToAvoidStartsNothing() {
        EntityZombie zombie = Host.spawn(world, new EntityZombie(world), 0.5, 64, 0.5, "modified");
        // After 30 ticks with nothing to flee, the navigator's func_75500_f holds and x stays
        // exactly 0.5.
        Host.tick(world, 30);
        assertTrue(zombie.func_70661_as().func_75500_f());
        assertEquals(0.5, zombie.field_70165_t, 1.0E-9);
    }
}
