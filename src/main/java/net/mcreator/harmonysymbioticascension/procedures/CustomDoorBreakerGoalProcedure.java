/*
 * Gives a mob whose persistent data has CanBreakDoors set a goal that breaks a nearby door,
 * trapdoor, fence gate or block from three block tags over three timed stages. The use check scans
 * a small box around the mob, fixes the first qualifying block within range as targetBlock, and
 * sets ticksPerStage from that block's hardness; start then resets both counters. Each tick counts
 * up and, every ticksPerStage ticks, advances progress, reports a crack stage under breakerId with
 * effects and a sound, and on the third stage destroys the block and stops. Stopping reports stage
 * -1 for the same id and clears the target.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import java.util.EnumSet;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;

// Door Breaker Goal - lets mobs flagged with CanBreakDoors break adjacent doors, gates and mineable blocks
public class CustomDoorBreakerGoalProcedure extends Goal {
    private final Mob mob;
    private BlockPos targetBlock;
    private int progress;
    private int tickCounter;
    private int breakerId;
    private int ticksPerStage;

    public CustomDoorBreakerGoalProcedure(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        // breakerId is set once here, so the stage reports from tick and from stop all carry the
        // same id for this goal.
        this.breakerId = new Random().nextInt(100000) + mob.m_19879_();
    }

    @Override
    public boolean m_8036_() {
        if (!this.mob.getPersistentData().m_128471_("CanBreakDoors")) {
            return false;
        }
        
        BlockPos mobPos = this.mob.m_20183_();
        Level level = this.mob.m_9236_();
        
        // Simple check for adjacent breakable blocks
        for (BlockPos pos : BlockPos.m_121940_(
                mobPos.m_7918_(-1, -1, -1),
                mobPos.m_7918_(1, 2, 1))) {
            BlockState state = level.m_8055_(pos);
            Block block = state.m_60734_();
            
            if (isBreakableBlock(block)) {
                double distance = this.mob.m_20182_().m_82531_(
                    pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5);
                
                if (distance <= 2.25) {
                    this.targetBlock = pos.m_7949_();
                    // This must run before any tick, because ticksPerStage starts at 0 and tick
                    // takes a modulus by it.
                    calculateBreakSpeed(state, level, pos);
                    return true;
                }
            }
        }
        
        return false;
    }

    @Override
    public boolean m_8045_() {
        return this.targetBlock != null && 
               !this.mob.m_9236_().m_8055_(this.targetBlock).m_60795_() &&
               isBreakableBlock(this.mob.m_9236_().m_8055_(this.targetBlock).m_60734_());
    }

    @Override
    public void m_8056_() {
        this.progress = 0;
        this.tickCounter = 0;
    }

    @Override
    public void m_8041_() {
        if (this.mob.m_9236_() instanceof ServerLevel serverLevel && this.targetBlock != null) {
            serverLevel.m_6801_(this.breakerId, this.targetBlock, -1);
        }
        this.targetBlock = null;
    }

    @Override
    public void m_8037_() {
        if (this.targetBlock == null) {
            return;
        }
        
        this.mob.m_21573_().m_26573_();
        this.tickCounter++;
        
        if (this.mob.m_9236_() instanceof ServerLevel serverLevel) {
            // Example: hardness 3 gives 9 ticks per stage, so stages fire at ticks 9, 18 and 27
            // with crack stages 3, 6 and 9, and the block is destroyed at tick 27.
            if (this.tickCounter % this.ticksPerStage == 0) {
                this.progress++;
                
                BlockState state = this.mob.m_9236_().m_8055_(this.targetBlock);
                // The block is read again at each stage, so if it has been replaced by something
                // no longer breakable, no crack or effect is sent, but progress still advances.
                if (isBreakableBlock(state.m_60734_()) && this.progress > 0) {
                    int crackStage = Math.min(this.progress * 3, 9);
                    serverLevel.m_6801_(this.breakerId, this.targetBlock, crackStage);
                    this.mob.m_9236_().m_46796_(2001, this.targetBlock, Block.m_49956_(state));
                    this.mob.getPersistentData().m_128405_("DoorFrustration", 0);
                }
                
                if (this.progress >= 3) {
                    serverLevel.m_6801_(this.breakerId, this.targetBlock, -1);
                    serverLevel.m_46953_(this.targetBlock, true, this.mob);
                    this.mob.m_9236_().m_5594_(null, this.targetBlock, 
                        SoundEvents.f_12601_, SoundSource.HOSTILE, 1.0F, 1.0F);
                    
                    // Reuses stop to report -1 and clear the target; the return skips the lighter
                    // per-stage sound below.
                    this.m_8041_();
                    return;
                }
                
                this.mob.m_9236_().m_5594_(null, this.targetBlock, 
                    SoundEvents.f_12599_, SoundSource.HOSTILE, 0.8F, 1.0F);
            }
        }
    }

    private boolean isBreakableBlock(Block block) {
        return block instanceof DoorBlock ||
               block instanceof TrapDoorBlock ||
               block instanceof FenceGateBlock ||
               block.m_49966_().m_204336_(BlockTags.f_13103_) ||
               block.m_49966_().m_204336_(BlockTags.f_13055_) ||
               block.m_49966_().m_204336_(BlockTags.f_13036_);
    }
    
    private void calculateBreakSpeed(BlockState state, Level level, BlockPos pos) {
        float hardness = state.m_60800_(level, pos);
        // Zero or negative hardness counts as 1, which gives 3 ticks that the lower bound raises
        // to 7; very hard blocks are capped at 120 ticks per stage.
        if (hardness <= 0) hardness = 1.0F;
        this.ticksPerStage = (int)Math.min(hardness * 3, 120);
        this.ticksPerStage = Math.max(this.ticksPerStage, 7);
    }
}
