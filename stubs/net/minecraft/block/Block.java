// Stand-in for Minecraft 1.12.2's Block: material, hardness, full or not, one state; see README.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    private static int nextId;
    private final int id = nextId++;
    protected final Material field_149764_J; // blockMaterial
    protected final boolean field_149787_q; // fullBlock
    protected float field_149782_v; // blockHardness
    private final IBlockState defaultState = new IBlockState() {
        public Block func_177230_c() { return Block.this; } // getBlock()

        public boolean func_185913_b() { return field_149787_q; } // isFullBlock()

        public float func_185887_b(World world, BlockPos pos) { return field_149782_v; } // getBlockHardness()

        public Material func_185904_a() { return field_149764_J; } // getMaterial()

        @Override
        public String toString() { return String.valueOf(getRegistryName()); }
    };

    public Block(Material material) {
        this(material, false);
    }

    public Block(Material material, boolean fullBlock) {
        field_149764_J = material;
        field_149787_q = fullBlock;
    }

    public Block func_149711_c(float hardness) { // setHardness()
        field_149782_v = hardness;
        return this;
    }

    /**
     * Ids here count up in order of construction; Minecraft takes them from the block registry
     * instead.
     */
    public static int func_149682_b(Block block) { return block.id; } // getIdFromBlock()

    public IBlockState func_176223_P() { return defaultState; } // getDefaultState()

    public SoundType getSoundType(IBlockState state, World world, BlockPos pos, Entity entity) {
        return SoundType.field_185851_d;
    }
}
