package ru.quanorel.hardcoremonsters.entities.ai;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;

import ru.quanorel.hardcoremonsters.Config;
import ru.quanorel.hardcoremonsters.misc.EntityHelper;

/**
 * Lets a tagged mob dig toward a target it cannot reach by breaking the block between them.
 */
public class EntityBreaksBlocksAI extends EntityAIBase {

    private EntityLiving entity;
    private EntityLivingBase targetEntity;
    private BlockPos markedBlock;
    private int breakingTime;
    private int blockBreakTime;

    public EntityBreaksBlocksAI(EntityLiving entity) {
        this.entity = entity;
        func_75248_a(3);
    }

    // if the entity has the tag, has a target, not in attack range and can't attack him (have the walls between).
    @Override
    public boolean func_75250_a() {
        if (!entity.getEntityData().func_74764_b("hardcoremonsters.canBreakBlocks")) {
            return false;
        }
        targetEntity = entity.func_70638_az();
        if (targetEntity == null) {
            return false;
        }
        // Do not drop your guard, always chase your target.
        entity.func_70661_as().func_75497_a(targetEntity, 1D);
        // The mob only digs when the target is more than 1.5 and less than 32 blocks away.
        if (entity.func_70032_d(targetEntity) <= 1.5 || entity.func_70032_d(targetEntity) >= 32) {
            return false;
        }
        if (EntityHelper.canReachTarget(entity, targetEntity)) {
            return false;
        }

        // Find the nearest block which can be broken.
        BlockPos targetPos = getTargetBlock();

        if (targetPos == null) {
            return false;
        }

        markedBlock = targetPos;

        // Move to block to it's breaking.
        if (entity.func_70011_f(markedBlock.func_177958_n(), entity.field_70163_u, markedBlock.func_177952_p()) > 2) {
            entity.func_70661_as().func_75492_a(markedBlock.func_177958_n(), markedBlock.func_177956_o(), markedBlock.func_177952_p(), 1D);
            return false;
        }

        // Count the block breaking time.
        IBlockState blockState = entity.func_130014_f_().func_180495_p(targetPos);
        blockBreakTime = getBlockBreakTime(blockState, targetPos);
        return true;
    }

    // The same checks as at top, while the block is being broken.
    @Override
    public boolean func_75253_b() {
        if (targetEntity == null || entity == null) {
            return false;
        }
        if (!targetEntity.func_70089_S() || !entity.func_70089_S()) {
            return false;
        }
        if (markedBlock == null) {
            return false;
        }
        if (entity.func_70032_d(targetEntity) <= 1.5 || entity.func_70032_d(targetEntity) >= 32) {
            return false;
        }
        // Go to block if it is too far.
        if (entity.func_70011_f(markedBlock.func_177958_n(), entity.field_70163_u, markedBlock.func_177952_p()) > 2) {
            entity.func_70661_as().func_75492_a(markedBlock.func_177958_n(), markedBlock.func_177956_o(), markedBlock.func_177952_p(), 1D);
            return false;
        }
        // Check for reachability of the target.
        if (EntityHelper.canReachTarget(entity, targetEntity)) {
            // Once the target is reachable, the mob goes back to pathing at it and the digging
            // stops.
            entity.func_70661_as().func_75484_a(entity.func_70661_as().func_75494_a(targetEntity), 1D);
            return false;
        }
        return true;
    }

    @Override
    public void func_75251_c() {
        breakingTime = 0;
        blockBreakTime = 0;
        // The target cleared while digging comes back, however the digging ends.
        if (targetEntity != null && targetEntity.func_70089_S()) {
            entity.func_70624_b(targetEntity);
        }
        if (markedBlock != null) {
            // Reset current block destroy state.
            entity.func_130014_f_().func_175715_c(entity.func_145782_y(), markedBlock, -1);
            markedBlock = null;
        }
    }

    @Override
    public void func_75246_d() {
        // The mob stops digging when the target comes within 1.1 blocks.
        if (markedBlock == null || entity.func_70032_d(targetEntity) <= 1.1) {
            func_75251_c();
            return;
        }
        breakingTime++;

        if (breakingTime < blockBreakTime) {
            // Reset AI target.
            entity.func_70624_b(null);

            // Look to block and walk to it.
            entity.func_70661_as().func_75499_g();
            entity.func_70661_as().func_75484_a(entity.func_70661_as().func_179680_a(markedBlock), 1D);
            entity.func_70671_ap().func_75650_a(
                    markedBlock.func_177958_n() + 0.5,
                    markedBlock.func_177956_o() + 0.5,
                    markedBlock.func_177952_p() + 0.5,
                    0F,
                    0F
            );

            // Cracks advance in ten steps. For example, with blockBreakTime 150 the step is 15, so
            // swings happen at ticks 15, 30 and so on up to 135, showing stages 1 to 9.
            if (breakingTime % (blockBreakTime / 10) == 0) {
                // Mob swings and update block breaking state.
                IBlockState markedBlockState = entity.func_130014_f_().func_180495_p(markedBlock);
                SoundType soundType = markedBlockState.func_177230_c().getSoundType(
                        markedBlockState,
                        entity.func_130014_f_(),
                        markedBlock,
                        entity
                );
                entity.func_130014_f_().func_184133_a(
                        null,
                        markedBlock,
                        soundType.func_185845_c(),
                        SoundCategory.BLOCKS,
                        2F,
                        0.5F
                );
                entity.func_184609_a(EnumHand.MAIN_HAND);
                entity.func_130014_f_().func_175715_c(
                        entity.func_145782_y(),
                        markedBlock,
                        breakingTime / (blockBreakTime / 10)
                );
            }
            return;
        }
        // The block is only removed when field_72995_K is false. Later lines still reset the state
        // and retarget on both sides.
        if (!entity.func_130014_f_().field_72995_K) {
            // Destroy block and reset AI target.
            entity.func_130014_f_().func_175655_b(markedBlock, true);
        }
        breakingTime = 0;
        markedBlock = null;
        entity.func_70624_b(targetEntity);
        entity.func_70661_as().func_75484_a(entity.func_70661_as().func_75494_a(targetEntity), 1D);
    }

    // This method is looking for the nearest block which can be broken.
    private BlockPos getTargetBlock() {
        Vec3d targetPos = new Vec3d(targetEntity.field_70165_t, targetEntity.field_70163_u, targetEntity.field_70161_v);
        Vec3d entityPos = new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
        final int traceDistance = 3;
        // endPos lies 3 blocks from the mob toward the target. For example, a target 10 blocks due
        // east gives an end point 3 blocks east.
        Vec3d endPos = entityPos.func_178787_e(targetPos.func_178788_d(entityPos).func_72432_b().func_186678_a(traceDistance));
        // Ray trace using mob's head position.
        RayTraceResult firstRayTraceResult = entity.func_130014_f_().func_72933_a(
                entityPos.func_178787_e(new Vec3d(0, entity.func_70047_e(), 0)),
                endPos
        );
        // Ray trace using mob's legs position.
        // Need this, because if mob's head position less than a block height (example: mob stands on the trapdoor), it
        // will never find the destroyable block.
        RayTraceResult secondRayTraceResult = entity.func_130014_f_().func_72933_a(
                entityPos.func_178787_e(new Vec3d(0, 0.1, 0)),
                endPos
        );
        BlockPos targetBlockPos = null;
        // A hit from the head trace wins over one from the legs trace.
        if (firstRayTraceResult != null && firstRayTraceResult.field_72313_a == RayTraceResult.Type.BLOCK) {
            targetBlockPos = firstRayTraceResult.func_178782_a();
        } else if (secondRayTraceResult != null && secondRayTraceResult.field_72313_a == RayTraceResult.Type.BLOCK) {
            targetBlockPos = secondRayTraceResult.func_178782_a();
        }
        if (targetBlockPos == null) {
            // AI can't found any destroyable block.
            return null;
        }

        // Check block's some properties.
        IBlockState targetBlockState = entity.func_130014_f_().func_180495_p(targetBlockPos);
        Block targetBlock = targetBlockState.func_177230_c();
        // Banned blocks are matched by block id, not by state, so every variant of a banned block
        // is skipped.
        int targetBlockId = Block.func_149682_b(targetBlock);
        double targetBlockHardness = targetBlockState.func_185887_b(entity.func_130014_f_(), targetBlockPos);
        // Exclude blocks which contains items (like shulker boxes).
        if (targetBlock instanceof BlockContainer) {
            return null;
        }
        // Exclude some blocks.
        for (Block bannedBlock : Config.bannedBlocks) {
            int bannedBlockId = Block.func_149682_b(bannedBlock);
            if (targetBlockId == bannedBlockId) {
                return null;
            }
        }
        // Check mob's ability to harvest this block.
        if (!canHarvestBlock(targetBlockState, entity.func_184614_ca())
                && !canHarvestBlock(targetBlockState, entity.func_184592_cb())) {
            return null;
        }
        // Blocks with zero hardness are skipped unless they are full blocks.
        if (targetBlockHardness == 0 && !targetBlockState.func_185913_b()) {
            return null;
        }
        // Unbreakable blocks (negative hardness) are skipped.
        if (targetBlockHardness < 0) {
            return null;
        }
        return targetBlockPos;
    }

    // Check whether the itemStack can harvest blockState.
    private boolean canHarvestBlock(IBlockState blockState, ItemStack itemStack) {
        // An empty stack never counts. Otherwise the held item must harvest the block, or the
        // block's material must pass func_76229_l.
        return itemStack != null
                && (itemStack.func_77973_b().canHarvestBlock(blockState, itemStack)
                || blockState.func_185904_a().func_76229_l());
    }

    // Return breaking time in ticks.
    private int getBlockBreakTime(IBlockState blockState, BlockPos blockPos) {
        ItemStack itemMainHand = entity.func_184614_ca();
        ItemStack itemOffHand = entity.func_184592_cb();
        float breakingSpeed = Math.max(itemMainHand.func_150997_a(blockState), itemOffHand.func_150997_a(blockState));
        double blockHardness = blockState.func_185887_b(entity.func_130014_f_(), blockPos);
        // Worked example: hardness 1.5 at speed 1.0 gives 1.5 * 5 / 1 * 20 = 150 ticks.
        int breakingTicks = (int)((blockHardness * 5D / breakingSpeed) * 20L);
        // The floor of 10 keeps blockBreakTime / 10 at least 1. This prevents a division by zero
        // in the crack step.
        return breakingTicks >= 10 ? breakingTicks : 10;
    }

}
