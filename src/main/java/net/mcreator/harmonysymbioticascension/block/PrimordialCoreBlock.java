/*
 * Block with a block entity whose behaviour is driven by m_186460_ calls made with a delay of 1.
 * m_6807_ arms the first call and runs PrimordialCoreBlockPreAddedProcedure. Each m_213897_ then
 * runs PrimordialCoreOnTickUpdateProcedure and arms the next call, and the state those procedures
 * share sits in PrimordialCoreBlockEntity.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.mcreator.harmonysymbioticascension.block.entity.PrimordialCoreBlockEntity;
import net.mcreator.harmonysymbioticascension.procedures.PrimordialCoreBlockPreAddedProcedure;
import net.mcreator.harmonysymbioticascension.procedures.PrimordialCoreOnTickUpdateProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * The source of the infection. It ticks every game tick (a scheduled tick renewed each time), and
 * its procedure keeps the spread's timer and radius in the block entity.
 */
public class PrimordialCoreBlock extends Block implements EntityBlock {
	public PrimordialCoreBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_222469_).m_60913_(8.0f, 26.5f).m_60999_().m_60956_(0.9f).m_60967_(0.9f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Constant, the same value that the primordial ore classes return.
		return 15;
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Arms the first call before the pre-added procedure runs, so the chain starts even when
		// that procedure returns early.
		world.m_186460_(pos, this, 1);
		// Receives only the world and integer coordinates, not the old state or the moving flag.
		PrimordialCoreBlockPreAddedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		// The procedure runs before the next call is armed. If it throws, the re-arm below is
		// skipped and, going by the class comment, ticking stops.
		PrimordialCoreOnTickUpdateProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		// Re-arming on every call is what keeps the chain going; without it the tick procedure
		// would run only once after placement.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// A new PrimordialCoreBlockEntity is made for each pos and state. This is the object the
		// class comment says keeps the spread's timer and radius.
		return new PrimordialCoreBlockEntity(pos, state);
	}
}
