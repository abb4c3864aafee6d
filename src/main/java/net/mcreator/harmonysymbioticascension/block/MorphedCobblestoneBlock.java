/*
 * Defines a block with a fixed 15 from m_7753_ that passes each m_141947_ event on to
 * EntityWalksOnInfectedBlocksProcedure, giving it the world and the entity. Its property chain
 * includes m_60999_ and passes 8.5f, 26.0f to m_60913_.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.mcreator.harmonysymbioticascension.procedures.EntityWalksOnInfectedBlocksProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class MorphedCobblestoneBlock extends Block {
	public MorphedCobblestoneBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60913_(8.5f, 26.0f).m_60999_().m_60956_(0.9f).m_60967_(0.9f));
	}

	/**
	 * Returns 15 regardless of state, world or position.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		// The inherited behaviour runs first, so whatever Block does for this event has already
		// happened before the procedure acts.
		super.m_141947_(world, pos, blockstate, entity);
		// Position and block state are not forwarded, so the procedure cannot tell which block or
		// where the event came from.
		EntityWalksOnInfectedBlocksProcedure.execute(world, entity);
	}
}
