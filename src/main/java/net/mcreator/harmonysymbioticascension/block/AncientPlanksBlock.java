/*
 * Same shape as the bloom block, but with SoundType.f_56736_ and 3.0f, 22.0f passed to m_60913_;
 * the override again returns a constant 15.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class AncientPlanksBlock extends Block {
	public AncientPlanksBlock() {
		// Matches the chain in the ancient slab and stairs, so a change here should be copied
		// there to keep the set uniform.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56736_).m_60913_(3.0f, 22.0f).m_60956_(0.9f).m_60967_(0.9f));
	}

	/**
	 * All arguments are unused, so the result never varies between placements.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
