// Stand-in for Minecraft 1.12.2's RayTraceResult: a block or an entity hit; see README.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult {
    public enum Type { MISS, BLOCK, ENTITY }

    public final Type field_72313_a; // typeOfHit
    public Entity field_72308_g; // entityHit
    private final BlockPos field_178783_e; // blockPos

    public RayTraceResult(BlockPos pos) {
        field_72313_a = Type.BLOCK;
        field_178783_e = pos;
    }

    public RayTraceResult(Entity entity) {
        field_72313_a = Type.ENTITY;
        field_72308_g = entity;
        field_178783_e = null;
    }

    public BlockPos func_178782_a() { return field_178783_e; } // getBlockPos()
}
