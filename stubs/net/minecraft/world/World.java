// Stand-in for Minecraft 1.12.2's World: blocks in a map (absent = air), tile entities, entities, ray tracing, the tick; see README.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.world.ExplosionEvent;

public class World {
    public Random field_73012_v = new Random(); // rand
    public boolean field_72995_K; // isRemote
    public final List<Entity> field_72996_f = new ArrayList<>(); // loadedEntityList
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();

    public IBlockState func_180495_p(BlockPos pos) { // getBlockState()
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    /** Sets the block; one that is an ITileEntityProvider gets its tile entity, and the old one goes. */
    public boolean func_175656_a(BlockPos pos, IBlockState state) { // setBlockState()
        tileEntities.remove(pos);
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a) blocks.remove(pos);
        else blocks.put(pos, state);
        TileEntity tileEntity = block instanceof ITileEntityProvider ? ((ITileEntityProvider) block).func_149915_a(this, 0) : null;
        if (tileEntity != null) {
            tileEntity.func_145834_a(this);
            tileEntity.func_174878_a(pos);
            tileEntities.put(pos, tileEntity);
        }
        return true;
    }

    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); } // setBlockToAir()

    public boolean func_175655_b(BlockPos pos, boolean dropBlock) { // destroyBlock()
        if (!blocks.containsKey(pos)) return false;
        return func_175698_g(pos);
    }

    public void func_175715_c(int breakerId, BlockPos pos, int progress) { // sendBlockBreakProgress()
    }

    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { // playSound()
    }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) { // playSound()
    }

    /** Posts EntityJoinWorldEvent; unless it is cancelled, the entity joins the world. */
    public boolean func_72838_d(Entity entity) { // spawnEntity()
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        field_72996_f.add(entity);
        return true;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) { // getEntitiesWithinAABB()
        return func_175647_a(clazz, box, entity -> true);
    }

    /** The live entities of the class whose box meets the given box and that pass the test. */
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> test) { // getEntitiesWithinAABB()
        List<T> result = new ArrayList<>();
        for (Entity entity : field_72996_f) {
            if (clazz.isInstance(entity) && !entity.field_70128_L && entity.func_174813_aQ().func_72326_a(box) && test.test(clazz.cast(entity))) {
                result.add(clazz.cast(entity));
            }
        }
        return result;
    }

    public boolean func_184143_b(AxisAlignedBB box) { return anyBlockInBox(box, state -> state.func_185904_a().func_76230_c()); } // collidesWithAnyBlock()

    public boolean func_72875_a(AxisAlignedBB box, Material material) { return anyBlockInBox(box, state -> state.func_185904_a() == material); } // isMaterialInBB()

    private boolean anyBlockInBox(AxisAlignedBB box, Predicate<IBlockState> test) {
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); x++)
            for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e); y++)
                for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); z++)
                    if (test.test(func_180495_p(new BlockPos(x, y, z))) && new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1).func_72326_a(box)) return true;
        return false;
    }

    public RayTraceResult func_72933_a(Vec3d start, Vec3d end) { return func_147447_a(start, end, false, false, false); } // rayTraceBlocks()

    public RayTraceResult func_72901_a(Vec3d start, Vec3d end, boolean stopOnLiquid) { return func_147447_a(start, end, stopOnLiquid, false, false); } // rayTraceBlocks()

    /**
     * Walks the segment and returns the first cell hit, null when none: never air, liquids only with stopOnLiquid,
     * and with ignoreBlockWithoutBoundingBox only blocks that block movement.
     */
    public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) { // rayTraceBlocks()
        Vec3d delta = end.func_178788_d(start);
        int steps = (int) Math.ceil(delta.func_72433_c() / 0.01D);
        for (int i = 0; i <= steps; i++) {
            Vec3d point = start.func_178787_e(delta.func_186678_a(steps == 0 ? 0 : (double) i / steps));
            BlockPos pos = new BlockPos(point.field_72450_a, point.field_72448_b, point.field_72449_c);
            Material material = func_180495_p(pos).func_185904_a();
            boolean hit = material.func_76224_d() ? stopOnLiquid
                    : material != Material.field_151579_a && (!ignoreBlockWithoutBoundingBox || material.func_76230_c());
            if (hit) return new RayTraceResult(pos);
        }
        return null;
    }

    /** Makes the explosion and posts ExplosionEvent.Start; nothing else. */
    public Explosion func_72876_a(Entity entity, double x, double y, double z, float strength, boolean smoking) { // createExplosion()
        Explosion explosion = new Explosion(this, entity, x, y, z, strength, smoking);
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Start(this, explosion));
        return explosion;
    }

    /** Every live entity's onUpdate (a rider's after its mount's; a rider whose mount is dead or no longer carries it gets off first), every ticking tile entity's update; dead entities leave the list. */
    public void func_72835_b() { // tick()
        for (Entity entity : new ArrayList<>(field_72996_f)) {
            Entity mount = entity.func_184187_bx();
            if (mount != null && (mount.field_70128_L || !mount.func_184188_bt().contains(entity))) entity.func_184210_p();
            if (!entity.func_184218_aH()) updateWithPassengers(entity);
        }
        for (TileEntity tileEntity : new ArrayList<>(tileEntities.values())) {
            if (tileEntity instanceof ITickable) ((ITickable) tileEntity).func_73660_a();
        }
        field_72996_f.removeIf(entity -> entity.field_70128_L);
    }

    private void updateWithPassengers(Entity entity) {
        if (entity.field_70128_L) return;
        entity.func_70071_h_();
        for (Entity passenger : new ArrayList<>(entity.func_184188_bt())) updateWithPassengers(passenger);
    }
}
