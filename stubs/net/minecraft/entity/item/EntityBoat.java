// Stand-in for Minecraft 1.12.2's EntityBoat: its status from the blocks each tick, steered by its first passenger; see README.
package net.minecraft.entity.item;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityBoat extends Entity {
    public enum Status { IN_WATER, UNDER_WATER, UNDER_FLOWING_WATER, ON_LAND, IN_AIR }

    private Status field_184469_aF; // status

    public EntityBoat(World world, double x, double y, double z) {
        super(world);
        func_70105_a(1.375F, 0.5625F);
        func_70107_b(x, y, z);
    }

    @Override
    public Entity func_184179_bs() { return func_184188_bt().isEmpty() ? null : func_184188_bt().get(0); } // getControllingPassenger()

    /** The status from the blocks at and above the boat; in water there is no gravity (see Entity). */
    @Override
    protected void moveByMotion() {
        BlockPos pos = new BlockPos(this);
        if (isWater(pos)) field_184469_aF = isWater(pos.func_177984_a()) ? Status.UNDER_WATER : Status.IN_WATER;
        else field_184469_aF = field_70122_E ? Status.ON_LAND : Status.IN_AIR;
        super.moveByMotion();
    }

    private boolean isWater(BlockPos pos) {
        return field_70170_p.func_180495_p(pos).func_185904_a() == Material.field_151586_h;
    }
}
