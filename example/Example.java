// Starts the mod here, as Forge would: loads it into the stand-in of Minecraft 1.12.2 and Forge (stubs/), spawns
// one of each monster it changes next to a player, runs 200 ticks and prints what the mod drew and did.
// Run after the build: java -cp target/classes example/Example.java

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

import ru.quanorel.hardcoremonsters.HardcoreMonsters;

public class Example {
    public static void main(String[] args) {
        // The mod is loaded before the world and any entity are made, the same order Host.world
        // uses in the tests.
        Loader.load(HardcoreMonsters.class);
        World world = new World();
        // Lays a 25 by 25 stone floor at y 63, with x and z from -12 to 12, so every entity placed
        // at y 64 below stands on it.
        for (int x = -12; x <= 12; x++)
            for (int z = -12; z <= 12; z++) world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
        // Taken before any entity spawns, so the comparison after the run lists only blocks the
        // monsters changed; blocks() sets the volume covered.
        List<IBlockState> before = blocks(world);

        EntityPlayer player = new EntityPlayer(world);
        player.func_70107_b(0.5, 64, 0.5);
        world.func_72838_d(player);
        List<EntityLiving> monsters = new ArrayList<>();
        // The array index sets each monster's x below: skeleton -7.5, zombie -4.5, creeper -1.5,
        // witch 1.5 and enderman 4.5, all at z 6.5, while the spider at index 5 is placed at x 2.0
        // instead.
        EntityLiving[] spawned = {new EntitySkeleton(world), new EntityZombie(world), new EntityCreeper(world),
                new EntityWitch(world), new EntityEnderman(world), new EntitySpider(world)};
        for (int i = 0; i < spawned.length; i++) {
            EntityLiving monster = spawned[i];
            // The spider right beside the player, the others in a row 6 blocks away.
            monster.func_70107_b(monster instanceof EntitySpider ? 2.0 : -7.5 + 3 * i, 64, monster instanceof EntitySpider ? 0.5 : 6.5);
            world.func_72838_d(monster);
            // Each monster gets the player as its target before the first tick, so tasks that need
            // a target can start at once.
            monster.func_70624_b(player);
            monsters.add(monster);
        }
        // A hurt zombie, for the witch to throw a potion at.
        monsters.get(1).func_70097_a(DamageSource.func_76365_a(player), 5);
        // 200 ticks are ten seconds of game time at the game's 20 ticks per second.
        for (int tick = 0; tick < 200; tick++) world.func_72835_b();

        for (EntityLiving monster : monsters) {
            System.out.println(monster.getClass().getSimpleName() + (monster.func_70089_S() ? "" : " (dead)"));
            for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
                if (!monster.func_184582_a(slot).func_190926_b()) System.out.println("  " + slot + ": " + monster.func_184582_a(slot));
            }
            List<String> tasks = new ArrayList<>();
            // Each task prints as its number and class name, the same form Host.tasks gives the
            // tests, such as "2 SpiderWebAttackAI".
            for (EntityAITasks.EntityAITaskEntry entry : monster.field_70714_bg.field_75782_a) {
                tasks.add(entry.field_75731_b + " " + entry.field_75733_a.getClass().getSimpleName());
            }
            System.out.println("  tasks: " + tasks);
            // Follow range prints with no decimals and movement speed with two, then the entity's
            // whole data compound, where the mod's flags show.
            System.out.printf("  follow range %.0f, movement speed %.2f, flags %s%n",
                    monster.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111265_b).func_111126_e(),
                    monster.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111263_d).func_111126_e(),
                    monster.getEntityData());
        }
        // Both lists come from blocks, which visits the same positions in the same order, so index
        // i names one position in before and in after.
        List<IBlockState> after = blocks(world);
        for (int i = 0; i < after.size(); i++) {
            if (!after.get(i).equals(before.get(i))) System.out.println("block at " + position(i) + ": " + before.get(i) + " -> " + after.get(i));
        }
        // Lists what else is left in the world besides the living monsters and the player, such as
        // arrows, thrown potions or boats.
        for (Entity entity : world.field_72996_f) {
            if (!(entity instanceof EntityLiving) && entity != player) {
                System.out.printf("%s at (%.1f, %.1f, %.1f)%n", entity.getClass().getSimpleName(), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
            }
        }
        System.out.printf("player health %.1f%n", player.func_110143_aJ());
    }

    private static List<IBlockState> blocks(World world) {
        List<IBlockState> states = new ArrayList<>();
        // 25 x 25 x 8 = 5000 positions from y 62 to 69: the layer under the floor, the floor
        // itself and six layers above.
        for (int i = 0; i < 25 * 25 * 8; i++) states.add(world.func_180495_p(position(i)));
        return states;
    }

    private static BlockPos position(int i) {
        // Turns a loop index back into a position: x varies fastest, then z, then y. For example,
        // i = 652 gives x = 652 % 25 - 12 = -10, y = 62 + 652 / 625 = 63 and z = 26 % 25 - 12 =
        // -11.
        return new BlockPos(i % 25 - 12, 62 + i / (25 * 25), i / 25 % 25 - 12);
    }
}
