/*
 * Configures a block from one property chain and returns a fixed 15 from m_7753_; there is no
 * per-state logic.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class AncientPrimordialStoneBlock extends Block {
	public AncientPrimordialStoneBlock() {
		// Unlike the bloom and planks chains, this one calls m_60999_ before the two 0.9f setters,
		// and passes 4.0f and 30.0f to m_60913_.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60913_(4.0f, 30.0f).m_60999_().m_60956_(0.9f).m_60967_(0.9f));
	}

	/**
	 * Returns 15 for every state and position.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
