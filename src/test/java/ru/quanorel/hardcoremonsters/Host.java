package ru.quanorel.hardcoremonsters;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

/** The host's part in the tests, as the game does it: the mod loaded, a world with a stone floor, spawns and ticks. */
public final class Host {
    /** A world with a stone floor at y 63 from -10 to 10 in x and z, the mod loaded. */
    public static World world() {
        Loader.load(HardcoreMonsters.class);
        World world = new World();
        fill(world, Blocks.field_150348_b, -10, 63, -10, 10, 63, 10);
        return world;
    }

    public static void fill(World world, Block block, int x1, int y1, int z1, int x2, int y2, int z2) {
        for (int x = x1; x <= x2; x++)
            for (int y = y1; y <= y2; y++)
                for (int z = z1; z <= z2; z++) world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
    }

    /** Spawns the entity at (x, y, z); with flags, it is set up before as modified, with those flags. */
    public static <T extends Entity> T spawn(World world, T entity, double x, double y, double z, String... flags) {
        entity.func_70107_b(x, y, z);
        for (String flag : flags) entity.getEntityData().func_74757_a("hardcoremonsters." + flag, true);
        if (flags.length > 0) entity.getEntityData().func_74757_a("hardcoremonsters.modified", true);
        world.func_72838_d(entity);
        return entity;
    }

    public static Random rolls(float... floats) {
        return rolls(new int[] {0}, floats);
    }

    /** A Random whose nextFloat answers the floats in order, then the last one again, and nextInt the ints likewise. */
    public static Random rolls(int[] ints, float... floats) {
        return new Random() {
            private int nextFloat, nextInt;

            @Override
            public float nextFloat() {
                return floats[Math.min(nextFloat++, floats.length - 1)];
            }

            @Override
            public int nextInt(int bound) {
                return ints[Math.min(nextInt++, ints.length - 1)];
            }
        };
    }

    public static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++) world.func_72835_b();
    }

    public static List<String> tasks(EntityLiving entity) {
        List<String> tasks = new ArrayList<>();
        for (EntityAITasks.EntityAITaskEntry entry : entity.field_70714_bg.field_75782_a) {
            tasks.add(entry.field_75731_b + " " + entry.field_75733_a.getClass().getSimpleName());
        }
        return tasks;
    }

    public static <T extends Entity> List<T> all(World world, Class<T> clazz) {
        List<T> found = new ArrayList<>();
        for (Entity entity : world.field_72996_f) if (clazz.isInstance(entity)) found.add(clazz.cast(entity));
        return found;
    }

    public static boolean flag(Entity entity, String flag) {
        return entity.getEntityData().func_74767_n("hardcoremonsters." + flag);
    }

    public static Block block(World world, int x, int y, int z) {
        return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
    }
}
