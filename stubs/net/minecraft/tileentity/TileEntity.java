// Stand-in for Minecraft 1.12.2's TileEntity: the block data at a position, and the registry of their classes; see README.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private static final Map<Class<? extends TileEntity>, ResourceLocation> field_190562_f = new HashMap<>(); // REGISTRY
    protected World field_145850_b; // world
    protected BlockPos field_174879_c; // pos

    public static void func_190560_a(String id, Class<? extends TileEntity> clazz) { // register()
        field_190562_f.put(clazz, new ResourceLocation(id));
    }

    public static ResourceLocation func_190559_a(Class<? extends TileEntity> clazz) { return field_190562_f.get(clazz); } // getKey()

    public void func_145834_a(World world) { field_145850_b = world; } // setWorldObj()

    public void func_174878_a(BlockPos pos) { field_174879_c = pos; } // setPos()
}
