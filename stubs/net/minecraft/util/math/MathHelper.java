// Stand-in for Minecraft 1.12.2's MathHelper; see README.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76133_a(double value) { return (float) Math.sqrt(value); } // sqrt()

    public static int func_76128_c(double value) { return (int) Math.floor(value); } // floor()

    public static double func_181159_b(double y, double x) { return Math.atan2(y, x); } // atan2()
}
