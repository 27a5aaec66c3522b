// Stand-in for Minecraft 1.12.2's EnumFacing: the six directions, horizontal order S, W, N, E; see README.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(1, -1), UP(0, -1), NORTH(3, 2), SOUTH(2, 0), WEST(5, 1), EAST(4, 3);

    private final int field_176759_h; // opposite
    private final int field_176760_i; // horizontalIndex

    EnumFacing(int opposite, int horizontalIndex) {
        field_176759_h = opposite;
        field_176760_i = horizontalIndex;
    }

    public EnumFacing func_176734_d() { return values()[field_176759_h]; } // getOpposite()

    public static EnumFacing func_176731_b(int index) { // getHorizontal()
        for (EnumFacing facing : values()) {
            if (facing.field_176760_i == (index & 3)) return facing;
        }
        return null;
    }
}
