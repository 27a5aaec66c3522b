/*
 * Lets an enderman take and place blocks when its attack target cannot be reached by pathing.
 * func_75250_a also serves as func_75253_b. It first calls EntityHelper.rotateMobTowardsPos with a
 * point behind the mob. It succeeds at once while func_175489_ck holds a block. Otherwise it
 * succeeds only on every fourth tick, when a target exists at distance 1 or more and func_75497_a
 * reports false. func_75246_d then either places the held block at a random qualifying spot behind
 * the mob, or, every blockInteractDelay calls, takes a random qualifying block ahead of it.
 * takenBlockPos and takenBlockState record the last take.
 */
package ru.quanorel.hardcoremonsters.entities.ai.Enderman;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;

import ru.quanorel.hardcoremonsters.misc.EntityHelper;

public class EndermanMovesBlocksAI extends EntityAIBase
{
    private EntityEnderman enderman;
    private EntityLivingBase attackTarget;
    private boolean canReachTarget;
    
    private IBlockState takenBlockState = null;
    private BlockPos takenBlockPos = null;
    
    /**
     * The counter must reach this value before a take. With 2, a take is attempted on every second
     * func_75246_d call that finds no held block.
     */
    private int blockInteractDelay = 2;
    private int ticksSinceLastBlockInteract = 0;
    
    private float maxBlockHardness = 3.0F;
    
    private enum EndermanAction { TAKE, PLACE };
    
    private Vec3d behindVec;
    private BlockPos behindPos;
    
    public EndermanMovesBlocksAI(EntityEnderman entityEnderman)
    {
        this.enderman = entityEnderman;
        behindVec = this.enderman.func_70040_Z().func_186678_a(-1.0D);
    }

    @Override
    public boolean func_75250_a()
    {
        if (this.enderman == null)
            return false;

        // behindPos is one block behind the eye position where the enderman is now, on the side
        // opposite its facing at construction. The rotation runs on every check, before any early
        // return, including checks that do not start the task.
        behindPos = new BlockPos(behindVec.field_72450_a + this.enderman.field_70165_t, behindVec.field_72448_b + this.enderman.field_70163_u + this.enderman.func_70047_e(), behindVec.field_72449_c + this.enderman.field_70161_v);
        EntityHelper.rotateMobTowardsPos(this.enderman, new Vec3d(behindPos.func_177958_n(), behindPos.func_177956_o(), behindPos.func_177952_p()));

        // While a block is held, the task keeps running regardless of tick or target, so placing
        // continues even after the target is gone.
        if (this.enderman.func_175489_ck() != null)
            return true;
            
        if (this.enderman.field_70173_aa % 4 != 0)
            return false;
        
        attackTarget = enderman.func_70638_az();
        if (attackTarget == null)
            return false;
        enderman.func_70624_b(attackTarget);
        // A target closer than 1 block ends the check here, before pathing is tried.
        if (attackTarget.func_70032_d(this.enderman) < 1)
            return false;

        // Only act when the target cannot be reached by normal pathing
        canReachTarget = enderman.func_70661_as().func_75497_a(attackTarget, 1.0D);
        if (canReachTarget)
            return false;
        
        return true;
    }

    @Override
    public boolean func_75253_b()
    {
        return func_75250_a();
    }

    @Override
    public void func_75249_e()
    {
        
    }

    @Override
    public void func_75251_c()
    {
        
    }

    @Override
    public void func_75246_d()
    {
        // attackTarget is overwritten only on checks that reach func_70638_az, so here it can
        // still hold the value from an earlier check.
        if (this.attackTarget != null)
            this.enderman.func_70671_ap().func_75651_a(this.attackTarget, 0.0F, 0.0F);
            
        // A held block always takes priority. Placing is tried on every call, and the take counter
        // does not advance while a block is held.
        if (this.enderman.func_175489_ck() != null) {
        
            BlockPos placePos = getBlockPos(EndermanAction.PLACE);
            if (placePos == null)
                return;
            placeBlock(placePos);
            return;

        }
        
        // Example: the counter goes to 1, 2 > 1 returns; the next call makes it 2, which passes
        // and resets it to 0.
        ticksSinceLastBlockInteract++;
        
        if (blockInteractDelay > ticksSinceLastBlockInteract) 
            return;
        
        ticksSinceLastBlockInteract = 0;
            
        BlockPos takePos = getBlockPos(EndermanAction.TAKE);
        if (takePos == null)
            return;


        takeBlock(takePos);
    }
    
    /**
     * A position qualifies when func_185913_b is true and its hardness is from 0 (unbreakable
     * blocks have less) to maxBlockHardness (3.0).
     */
    private boolean canTakeBlock(BlockPos blockPos)
    {
        IBlockState iBlockState = this.enderman.func_130014_f_().func_180495_p(blockPos);
        if (!iBlockState.func_185913_b())
            return false;
        float hardness = iBlockState.func_185887_b(this.enderman.func_130014_f_(), blockPos);
        if (hardness < 0 || hardness > this.maxBlockHardness)
            return false;
        return true;
    }
    
    private void placeBlock(BlockPos placePos)
    {
        IBlockState heldBlockState = this.enderman.func_175489_ck();
        if (heldBlockState == null)
            return;
        
        enderman.func_70661_as().func_75492_a(placePos.func_177958_n(), placePos.func_177956_o(), placePos.func_177952_p(), 1.0D);
        enderman.func_70671_ap().func_75650_a(placePos.func_177958_n(), placePos.func_177956_o(), placePos.func_177952_p(), 0, 0);

        // Until the mob is within 2.0 of the spot, each call only repeats the path and look
        // requests. getBlockPos picks randomly, so the next call may aim at a different spot.
        if (enderman.func_70011_f(placePos.func_177958_n(), placePos.func_177956_o(), placePos.func_177952_p()) > 2.0D)
            return;

        // The world write happens before the held state is set to null.
        enderman.func_130014_f_().func_175656_a(placePos, heldBlockState);
        enderman.func_175490_a(null);
        
        // The record is cleared only when the placed state equals takenBlockState; any other held
        // state leaves it as it was.
        if (heldBlockState.equals(takenBlockState))
        {
            takenBlockState = null;
            takenBlockPos = null;
        }
    }
    
    private void takeBlock(BlockPos takePos)
    {
        if (this.enderman.func_175489_ck() != null)
        return;
        
        IBlockState blockState = this.enderman.func_130014_f_().func_180495_p(takePos);
        
        enderman.func_70661_as().func_75492_a(takePos.func_177958_n(), takePos.func_177956_o(), takePos.func_177952_p(), 1.0D);
        enderman.func_70671_ap().func_75650_a(takePos.func_177958_n(), takePos.func_177956_o(), takePos.func_177952_p(), 0, 0);

        // Unlike placing, taking has no distance check. The block is removed with func_175698_g
        // and set as held in the same call as the path request.
        enderman.func_130014_f_().func_175698_g(takePos);
        enderman.func_175490_a(blockState);
        takenBlockPos = takePos;
        takenBlockState = blockState;
    }
    
    private BlockPos getBlockPos(EndermanAction action)
    {
        Vec3d lookVec = this.enderman.func_70040_Z();
        
        // Scaling by 1.0 keeps the look vector unchanged, while PLACE flips it so the base lies on
        // the opposite side.
        if (action == EndermanAction.TAKE)
            lookVec = lookVec.func_186678_a(1.0);
        if (action == EndermanAction.PLACE)
            lookVec = lookVec.func_186678_a(-1.0D);
        
        // Base position is one block along the look vector (against it for placing) from eye
        // height, rounded down to a block.
        BlockPos endermanLookBlockPos = new BlockPos(lookVec.field_72450_a + this.enderman.field_70165_t, lookVec.field_72448_b + this.enderman.field_70163_u + this.enderman.func_70047_e(), lookVec.field_72449_c + this.enderman.field_70161_v);
        
        ArrayList<BlockPos> blocksPos = getBlocksPosList(this.enderman, endermanLookBlockPos, action);
        if (blocksPos.isEmpty())
            return null;

        // The pick is uniform over the candidates. The isEmpty check guarantees nextInt gets a
        // positive bound.
        return blocksPos.get(this.enderman.func_70681_au().nextInt(blocksPos.size()));
    }

    private ArrayList<BlockPos> getBlocksPosList(EntityLiving entity, BlockPos startPos, EndermanAction action)
    {
        ArrayList<BlockPos> blocksPos = new ArrayList<BlockPos>();
        // The y loop runs from yMin up to yMax exclusive, relative to the eye-level start: -2 to 0
        // for TAKE and -3 to 0 for PLACE.
        int xMin, xMax, yMin = -3, yMax = 1, zMin, zMax;
        EnumFacing endermanFacing = entity.func_174811_aO();
        
        if (action == EndermanAction.TAKE)
        {
            yMin = -2;
            // The TAKE box is 3 wide across the facing and 2 deep. For NORTH, x runs -1 to 1 and z
            // runs 0 to 1, giving 3 × 3 × 2 = 18 positions checked by canTakeBlock.
            switch (endermanFacing) {
                case NORTH:
                    xMin = -1; xMax = 1;
                    zMin = 0;
                    zMax = 1;
                    break;
                case SOUTH:
                    xMin = -1; xMax = 1;
                    zMin = -1;
                    zMax = 0;
                    break;
                case WEST:
                    xMin = 0;
                    xMax = 1;
                    zMin = -1; zMax = 1;
                    break;
                case EAST:
                    xMin = -1;
                    xMax = 0;
                    zMin = -1; zMax = 1;
                    break;
                // Any facing outside these four returns the empty list, so getBlockPos returns
                // null and nothing is taken.
                default:
                    return blocksPos;
            }
        }
        else if (action == EndermanAction.PLACE)
        {
            // Place area lies on the side opposite to the facing direction
            endermanFacing = endermanFacing.func_176734_d();
            // distance moves the 5 × 3 box one more block away from the start. For SOUTH, x runs
            // -2 to 2 and z runs 1 to 3, giving 5 × 3 × 4 = 60 positions.
            int distance = 1;
            switch (endermanFacing) {
                case NORTH:
                    xMin = -2; xMax = 2;
                    zMin = -2 - distance; 
                    zMax = 0 - distance;
                    break;
                case SOUTH:
                    xMin = -2; xMax = 2;
                    zMin = 0 + distance;
                    zMax = 2 + distance;
                    break;
                case WEST:
                    xMin = -2 - distance; 
                    xMax = 0 - distance;
                    zMin = -2; zMax = 2;
                    break;
                case EAST:
                    xMin = 0 + distance;
                    xMax = 2 + distance;
                    zMin = -2; zMax = 2;
                    break;
                // Any facing outside these four returns the empty list, so nothing is placed.
                default:
                    return blocksPos;
            }
        }
        else
            return blocksPos;
            
        for (int x = xMin; x <= xMax; x++) {
            for (int y = yMin; y < yMax; y++) {
                for (int z = zMin; z <= zMax; z++) {
                    BlockPos pos = startPos.func_177982_a(x, y, z);
                    Block block = entity.field_70170_p.func_180495_p(pos).func_177230_c();
                    if (action == EndermanAction.PLACE)
                    {
                        // && binds tighter than ||. A position qualifies if it is
                        // Blocks.field_150350_a with func_185913_b true at pos.func_177977_b(), or
                        // if it is Blocks.field_150329_H whatever lies under it.
                        if (
                            block == Blocks.field_150350_a && 
                            entity.field_70170_p.func_180495_p(pos.func_177977_b()).func_185913_b() ||
                            block == Blocks.field_150329_H
                        )
                            blocksPos.add(pos);
                    }
                    else if (action == EndermanAction.TAKE)
                    {
                        if (canTakeBlock(pos)) {
                            blocksPos.add(pos);
                        }
                    }
                }
            }
        }
        return blocksPos;
    }

}
