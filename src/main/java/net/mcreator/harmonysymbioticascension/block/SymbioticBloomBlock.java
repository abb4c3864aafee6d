/*
 * Defines infected ground that carries a block entity. On each random tick it passes its
 * coordinates to the bloom tick procedure. Any entity stepping on it goes to the shared infection
 * procedure, which WoodVeinBlock and SymbioticStairsBlock also call. Each placed bloom creates a
 * fresh SymbioticBloomBlockEntity, which rolls its growth flags when it is built.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.mcreator.harmonysymbioticascension.block.entity.SymbioticBloomBlockEntity;
import net.mcreator.harmonysymbioticascension.procedures.EntityWalksOnInfectedBlocksProcedure;
import net.mcreator.harmonysymbioticascension.procedures.SymbioticBloomOnTickUpdateProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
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
 * Infected ground. Its block entity says whether it grows plants ("Plantable") or branchy moss
 * ("Bush"); growth happens on random ticks, like grass.
 */
public class SymbioticBloomBlock extends Block implements EntityBlock {
	public SymbioticBloomBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_222469_).m_60913_(1.5f, 24.0f).m_60977_().m_60956_(0.9f).m_60967_(0.9f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 15 for every state and position, the same constant WoodVeinBlock returns.
		return 15;
	}

	@Override
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213898_(blockstate, world, pos, random);
		// The parent's random-tick behaviour runs first. Only the coordinates are handed on; the
		// state and the random source are not.
		SymbioticBloomOnTickUpdateProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.m_141947_(world, pos, blockstate, entity);
		EntityWalksOnInfectedBlocksProcedure.execute(world, entity);
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// The new entity rolls its own odds. Plantable comes up 1 time in 3. Bush needs a
		// non-Plantable bloom and a 1-in-4 roll, so 2/3 × 1/4 gives 1 in 6. The remaining half of
		// blooms get neither flag.
		return new SymbioticBloomBlockEntity(pos, state);
	}
}
