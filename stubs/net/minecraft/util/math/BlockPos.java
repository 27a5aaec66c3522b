// Stand-in for Minecraft 1.12.2's BlockPos (with Vec3i's getters): an immutable block position; see README.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos(double x, double y, double z) {
        this(MathHelper.func_76128_c(x), MathHelper.func_76128_c(y), MathHelper.func_76128_c(z));
    }

    public BlockPos(Entity entity) {
        this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    public int func_177958_n() { return x; } // getX()

    public int func_177956_o() { return y; } // getY()

    public int func_177952_p() { return z; } // getZ()

    public BlockPos func_177982_a(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); } // add()

    public BlockPos func_177984_a() { return func_177982_a(0, 1, 0); } // up()

    public BlockPos func_177977_b() { return func_177979_c(1); } // down()

    public BlockPos func_177979_c(int n) { return func_177982_a(0, -n, 0); } // down(n)

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    /**
     * This stub prints "(x, y, z)"; Minecraft's Vec3i prints the class name and named fields, as
     * in BlockPos{x=1, y=2, z=3}.
     */
    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
