/*
 * Repeats a procedure on a thin floor layer. Placing the block runs the shared added procedure
 * with its coordinates and queues a tick 300 game ticks later. Each tick runs the medium-residue
 * procedure with the block state and then queues the next tick. Residues2Block and Residues5Block
 * call the same medium-residue procedure.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.mcreator.harmonysymbioticascension.procedures.MediumResiduesOnTickUpdateProcedure;
import net.mcreator.harmonysymbioticascension.procedures.ResiduesBlockAddedProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Stage 8 of the residues on the floor. It ticks every 300 ticks (15 seconds); the tick lets the
 * medium residue procedure grow it into its next stage.
 */
public class Residues8Block extends Block {
	public Residues8Block() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222469_).m_60966_().m_60910_().m_60955_().m_60956_(0.9f).m_60967_(0.9f));
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// In sixteenths of a block, X and Z run 0 to 16 and Y runs 0 to 1. That gives a
		// one-pixel-high slab over the full footprint.
		return Block.m_49796_(0, 0, 0, 16, 1, 16);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 300);
		ResiduesBlockAddedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		MediumResiduesOnTickUpdateProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), blockstate);
		// The tick is queued after the procedure has run. Placement queues only the first tick, so
		// this call is what keeps the 300-tick cycle going.
		world.m_186460_(pos, this, 300);
	}
}
