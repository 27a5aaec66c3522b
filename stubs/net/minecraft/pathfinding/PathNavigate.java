// Stand-in for Minecraft 1.12.2's PathNavigate: breadth-first paths over walkable cells, and walking along them; see README.
package net.minecraft.pathfinding;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockLadder;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Searches breadth-first over cells, where the game runs an A* path finder; the game's class is
 * also abstract, with ground, climbing, swimming and flying subclasses.
 */
public class PathNavigate {
    private static final int[][] SIDES = {{0, 1}, {-1, 0}, {0, -1}, {1, 0}};
    protected final EntityLiving field_75515_a; // theEntity
    protected final World field_75513_b; // worldObj
    protected Path field_75514_c; // currentPath
    protected double field_75511_d; // speed

    public PathNavigate(EntityLiving entity, World world) {
        field_75515_a = entity;
        field_75513_b = world;
    }

    public Path func_75494_a(Entity entity) { return func_179680_a(new BlockPos(entity)); } // getPathToEntityLiving()

    public Path func_75488_a(double x, double y, double z) { return func_179680_a(new BlockPos(x, y, z)); } // getPathToXYZ()

    /**
     * Breadth-first from the entity's cell over walkable cells within its follow range: to the goal when it is
     * reached, else to the visited cell nearest the goal; null when that is the start.
     */
    public Path func_179680_a(BlockPos goal) { // getPathToPos()
        BlockPos start = new BlockPos(field_75515_a);
        double range = field_75515_a.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
        Map<BlockPos, BlockPos> cameFrom = new HashMap<>();
        ArrayDeque<BlockPos> queue = new ArrayDeque<>();
        cameFrom.put(start, start);
        queue.add(start);
        BlockPos nearest = start;
        while (!queue.isEmpty()) {
            BlockPos pos = queue.poll();
            if (distanceSq(pos, goal) < distanceSq(nearest, goal)) nearest = pos;
            if (pos.equals(goal)) break;
            for (BlockPos next : neighbours(pos)) {
                if (!cameFrom.containsKey(next) && distanceSq(next, start) <= range * range) {
                    cameFrom.put(next, pos);
                    queue.add(next);
                }
            }
        }
        if (nearest.equals(start)) return null;
        LinkedList<PathPoint> points = new LinkedList<>();
        for (BlockPos pos = nearest; ; pos = cameFrom.get(pos)) {
            points.addFirst(new PathPoint(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()));
            if (pos.equals(start)) return new Path(points);
        }
    }

    /** The 4 sides, one step up, a drop of up to 3, and up and down a ladder. */
    private List<BlockPos> neighbours(BlockPos pos) {
        List<BlockPos> result = new ArrayList<>();
        for (int[] side : SIDES) {
            BlockPos next = pos.func_177982_a(side[0], 0, side[1]);
            if (isWalkable(next)) {
                result.add(next);
            } else if (isWalkable(next.func_177984_a()) && isPassable(pos.func_177982_a(0, 2, 0))) {
                result.add(next.func_177984_a());
            } else if (isPassable(next) && isPassable(next.func_177984_a())) {
                for (int drop = 1; drop <= 3 && isPassable(next.func_177979_c(drop - 1)); drop++) {
                    if (isWalkable(next.func_177979_c(drop))) {
                        result.add(next.func_177979_c(drop));
                        break;
                    }
                }
            }
        }
        if (isLadder(pos) && isWalkable(pos.func_177984_a())) result.add(pos.func_177984_a());
        if (isLadder(pos.func_177977_b())) result.add(pos.func_177977_b());
        return result;
    }

    private boolean isWalkable(BlockPos pos) {
        return isPassable(pos) && isPassable(pos.func_177984_a()) && !isPassable(pos.func_177977_b())
                || isLadder(pos) || field_75513_b.func_180495_p(pos).func_185904_a() == Material.field_151586_h;
    }

    private boolean isPassable(BlockPos pos) {
        return !field_75513_b.func_180495_p(pos).func_185904_a().func_76230_c();
    }

    private boolean isLadder(BlockPos pos) {
        return field_75513_b.func_180495_p(pos).func_177230_c() instanceof BlockLadder;
    }

    private static double distanceSq(BlockPos a, BlockPos b) {
        double dx = a.func_177958_n() - b.func_177958_n(), dy = a.func_177956_o() - b.func_177956_o(), dz = a.func_177952_p() - b.func_177952_p();
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Accepts any non-null path as it is; the game also returns false when the path has no points.
     */
    public boolean func_75484_a(Path path, double speed) { // setPath()
        field_75514_c = path;
        field_75511_d = speed;
        return path != null;
    }

    public boolean func_75492_a(double x, double y, double z, double speed) { return func_75484_a(func_75488_a(x, y, z), speed); } // tryMoveToXYZ()

    public boolean func_75497_a(Entity entity, double speed) { return func_75484_a(func_75494_a(entity), speed); } // tryMoveToEntityLiving()

    public void func_75499_g() { field_75514_c = null; } // clearPath()

    public boolean func_75500_f() { return field_75514_c == null || field_75514_c.func_75879_b(); } // noPath()

    public boolean func_188555_b(BlockPos pos) { return field_75513_b.func_180495_p(pos.func_177977_b()).func_185913_b(); } // canEntityStandOnPos()

    /** Walks toward the centre of the next cell at MOVEMENT_SPEED x speed, turning the yaw that way; jumps or climbs up. */
    public void func_75501_e() { // onUpdateNavigation()
        EntityLiving entity = field_75515_a;
        while (!func_75500_f() && new BlockPos(entity).equals(toBlockPos(field_75514_c.func_75877_a(field_75514_c.func_75873_e())))) {
            field_75514_c.func_75872_c(field_75514_c.func_75873_e() + 1);
        }
        if (func_75500_f()) return;
        PathPoint next = field_75514_c.func_75877_a(field_75514_c.func_75873_e());
        double dx = next.field_75839_a + 0.5D - entity.field_70165_t, dz = next.field_75838_c + 0.5D - entity.field_70161_v;
        double distance = Math.sqrt(dx * dx + dz * dz);
        // Motion, yaw and the jump are set on the entity directly, where the game passes the next
        // point to the entity's move helper and jumps through its jump helper.
        double speed = Math.min(distance, field_75511_d * entity.func_110140_aT().func_111151_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
        if (distance > 1.0E-4D) {
            entity.field_70159_w = dx / distance * speed;
            entity.field_70179_y = dz / distance * speed;
            entity.field_70177_z = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        }
        if (next.field_75837_b > entity.field_70163_u + 0.01D) {
            if (isLadder(new BlockPos(entity))) entity.field_70181_x = 0.2D;
            else if (entity.field_70122_E) entity.field_70181_x = 0.42D;
        }
    }

    private static BlockPos toBlockPos(PathPoint point) {
        return new BlockPos(point.field_75839_a, point.field_75837_b, point.field_75838_c);
    }
}
