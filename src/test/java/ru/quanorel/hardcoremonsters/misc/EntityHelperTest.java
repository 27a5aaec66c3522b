/*
 * Tests EntityHelper's two position queries. canReachTarget runs between a zombie spawned with the
 * modified flag and a player five blocks away along x, rechecked as the player is raised, marked
 * on the ground and then boxed in. getEyeLevelBlockPos runs against one block placed three blocks
 * along the zombie's look.
 */
package ru.quanorel.hardcoremonsters.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import ru.quanorel.hardcoremonsters.Host;

class EntityHelperTest {
    @Test
    void pathEndMustMatchTheTargetInXAndZAndInYUnlessTheTargetIsOffTheGround() {
        World world = Host.world();
        EntityZombie zombie = Host.spawn(world, new EntityZombie(world), 0.5, 64, 0.5, "modified");
        EntityPlayer player = Host.spawn(world, new EntityPlayer(world), 5.5, 64, 0.5);
        assertTrue(EntityHelper.canReachTarget(zombie, player));
        // Floating over the floor, a block higher than the path can end.
        player.func_70107_b(5.5, 65.2, 0.5);
        assertTrue(EntityHelper.canReachTarget(zombie, player));
        // Setting field_70122_E on the same raised player makes the one-block gap in Y count, so
        // the answer must turn false.
        player.field_70122_E = true;
        assertFalse(EntityHelper.canReachTarget(zombie, player));
        player.func_70107_b(5.5, 64, 0.5);
        // These two fills wall the player's column in a 3 by 2 by 3 box of Blocks.field_150346_d
        // (x 4 to 6, y 64 to 65, z -1 to 1) and clear only the player's own two blocks, so no path
        // can end beside it.
        Host.fill(world, Blocks.field_150346_d, 4, 64, -1, 6, 65, 1);
        Host.fill(world, Blocks.field_150350_a, 5, 64, 0, 5, 65, 0);
        assertFalse(EntityHelper.canReachTarget(zombie, player));
    }

    @Test
    void eyeLevelBlockIsTheFirstBlockAlongTheLookWithinTheDistance() {
        World world = new World();
        Host.fill(world, Blocks.field_150346_d, 103, 65, 0, 103, 65, 0);
        EntityZombie zombie = new EntityZombie(world);
        zombie.func_70107_b(100.5, 64, 0.5);
        // A yaw of -90 gives the look vector (1, 0, 0) under Entity's rotation formula, pointing
        // from x 100.5 toward the block at x 103.
        zombie.func_70034_d(-90);
        assertEquals(new BlockPos(103, 65, 0), EntityHelper.getEyeLevelBlockPos(zombie, 10));
        // The block's near face is 2.5 blocks from x 100.5: within a distance of 10, but beyond 2,
        // which must give null.
        assertNull(EntityHelper.getEyeLevelBlockPos(zombie, 2));
    }
}
