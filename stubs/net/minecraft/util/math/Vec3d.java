// Stand-in for Minecraft 1.12.2's Vec3d: an immutable vector; see README.
package net.minecraft.util.math;

public class Vec3d {
    public final double field_72450_a; // x
    public final double field_72448_b; // y
    public final double field_72449_c; // z

    public Vec3d(double x, double y, double z) {
        field_72450_a = x;
        field_72448_b = y;
        field_72449_c = z;
    }

    public Vec3d func_72441_c(double x, double y, double z) { // addVector()
        return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    public Vec3d func_178787_e(Vec3d v) { return func_72441_c(v.field_72450_a, v.field_72448_b, v.field_72449_c); } // add()

    public Vec3d func_178788_d(Vec3d v) { return func_72441_c(-v.field_72450_a, -v.field_72448_b, -v.field_72449_c); } // subtract()

    public Vec3d func_186678_a(double f) { return new Vec3d(field_72450_a * f, field_72448_b * f, field_72449_c * f); } // scale()

    /**
     * Minecraft takes this root through MathHelper.sqrt, which returns a float; this stub keeps
     * double precision, so length and normalize can differ in low digits.
     */
    public double func_72433_c() { // length()
        return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
    }

    public Vec3d func_72432_b() { // normalize()
        double length = func_72433_c();
        return length < 1.0E-4D ? new Vec3d(0, 0, 0) : func_186678_a(1 / length);
    }
}
