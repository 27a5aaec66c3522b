/*
 * Static helpers for mob movement and aim. They test reachability by comparing the end of a
 * computed path with the target's block, set yaw toward a point, find the block hit along the look
 * ray, and pick random reachable positions. getRandomPosFromEntity builds two Area3d boxes,
 * subtracts one from the other, and passes what is left to getRandomReachableBlock.
 */
package ru.quanorel.hardcoremonsters.misc;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

import ru.quanorel.hardcoremonsters.misc.area.Area3d;

public class EntityHelper {
    /**
     * Checks can navigator reach given entity
     *
     * @return true if entity can reach target's block pos
     */
    public static boolean canReachTarget(EntityLiving entity, EntityLivingBase targetEntity) {
        PathNavigate navigator = entity.func_70661_as();

        Path path = navigator.func_75494_a(targetEntity);
        // No path means unreachable, while a path with no final point counts as reachable.
        if (path == null) return false;

        PathPoint finalPathPoint = path.func_75870_c();
        if (finalPathPoint == null) return true;

        BlockPos finalBlockPos = new BlockPos(finalPathPoint.field_75839_a, finalPathPoint.field_75837_b, finalPathPoint.field_75838_c);
        BlockPos targetBlockPos = targetEntity.func_180425_c();

        // X and Z must match exactly. Y must match as well, unless field_70122_E of the target is
        // false, in which case a gap below 2 is enough. For a target at Y 65 and a path ending at
        // 64, the result is true only in that case.
        return ((finalBlockPos.func_177958_n() == targetBlockPos.func_177958_n()) && (finalBlockPos.func_177952_p() == targetBlockPos.func_177952_p())) &&
                ((!targetEntity.field_70122_E && (Math.abs(finalBlockPos.func_177956_o() - targetBlockPos.func_177956_o()) < 2)) || (finalBlockPos.func_177956_o() == targetBlockPos.func_177956_o()));
    }

    /**
     * Rotates mob to passed position
     */
    public static void rotateMobTowardsPos(EntityCreature mob, Vec3d posVector) {
        double dx = posVector.field_72450_a - mob.func_174791_d().field_72450_a;
        double dz = posVector.field_72449_c - mob.func_174791_d().field_72449_c;

        // The radian result of func_181159_b(dz, dx) is converted to degrees, shifted by 90, and
        // set as both yaw values.
        float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;

        mob.func_70034_d(yaw);
        mob.field_70761_aq = yaw;
    }

    public static BlockPos getEyeLevelBlockPos(EntityLiving entity, double maxDistance) {
        Vec3d lookVec = entity.func_70040_Z();
        // The ray starts at eye height (Y plus func_70047_e) and runs maxDistance along the look
        // vector. The result is null when nothing is hit or the hit is not a block.
        Vec3d eyesPosition = new Vec3d(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v);

        Vec3d endPos = eyesPosition.func_178787_e(lookVec.func_186678_a(maxDistance));

        RayTraceResult rayTraceResult = entity.func_130014_f_().func_72901_a(eyesPosition, endPos, false);

        if (rayTraceResult != null && rayTraceResult.field_72313_a == RayTraceResult.Type.BLOCK) {
            return rayTraceResult.func_178782_a();
        }

        return null;
    }

    /**
     * Gets random reachable position inside given 3d area
     */
    public static BlockPos getRandomReachableBlock(EntityCreature entity, Area3d area3d) {
        PathNavigate navigator = entity.func_70661_as();

        // one random attempt per block in the area
        for (BlockPos blockPos : area3d.getBlockPosList()) {
            // The loop variable is overwritten, so the area's own blocks are never tried directly,
            // and an empty area returns null. A candidate must pass func_188555_b and get a
            // non-null path from func_179680_a.
            blockPos = area3d.getRandomPos();
            if (navigator.func_188555_b(blockPos)) {
                if (navigator.func_179680_a(blockPos) != null) {
                    return blockPos;
                }
            }
        }

        return null;
    }

    public static BlockPos getRandomPosFromEntity(EntityCreature entity, int radiusXZ, int maxDistanceXZ, Entity entityToAvoid) {
        // Asking an entity to avoid itself returns null at once.
        if (entityToAvoid.equals(entity)) return null;

        Area3d avoidArea = new Area3d(new BlockPos(
                entityToAvoid.field_70165_t - radiusXZ, entityToAvoid.field_70163_u - 2, entityToAvoid.field_70161_v - radiusXZ),
                new BlockPos(entityToAvoid.field_70165_t + radiusXZ, entityToAvoid.field_70163_u + 2, entityToAvoid.field_70161_v + radiusXZ), entity.func_130014_f_());

        // The search box spans maxDistanceXZ each way horizontally but only one block up and down,
        // while the avoided box spans 2 blocks up and down.
        Area3d freeArea = new Area3d(new BlockPos(
                entity.field_70165_t - maxDistanceXZ, entity.field_70163_u - 1, entity.field_70161_v - maxDistanceXZ),
                new BlockPos(entity.field_70165_t + maxDistanceXZ, entity.field_70163_u + 1, entity.field_70161_v + maxDistanceXZ), entity.func_130014_f_());

        freeArea.subtract(avoidArea);
        if (freeArea.getBlocksCount() < 1) return null;

        return getRandomReachableBlock(entity, freeArea);
    }
}
