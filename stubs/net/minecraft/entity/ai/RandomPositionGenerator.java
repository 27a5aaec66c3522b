// Stand-in for Minecraft 1.12.2's RandomPositionGenerator; see README.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

public class RandomPositionGenerator {
    /** Up to 10 random cells within the ranges where the entity can stand, else null. */
    public static Vec3d func_75463_a(EntityCreature entity, int xz, int y) { // findRandomTarget()
        Random rand = entity.func_70681_au();
        for (int i = 0; i < 10; i++) {
            BlockPos pos = new BlockPos(entity).func_177982_a(rand.nextInt(2 * xz + 1) - xz, rand.nextInt(2 * y + 1) - y, rand.nextInt(2 * xz + 1) - xz);
            if (entity.func_70661_as().func_188555_b(pos)) return new Vec3d(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return null;
    }
}
