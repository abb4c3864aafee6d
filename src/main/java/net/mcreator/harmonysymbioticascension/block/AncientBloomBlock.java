/*
 * Defines a block whose only behaviour beyond Block is its property chain and an override that
 * returns a fixed 15.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class AncientBloomBlock extends Block {
	public AncientBloomBlock() {
		// The chain starts from m_284310_, sets the BASEDRUM note instrument, passes 1.5f and
		// 24.0f to m_60913_, and gives 0.9f to both m_60956_ and m_60967_.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_222469_).m_60913_(1.5f, 24.0f).m_60956_(0.9f).m_60967_(0.9f));
	}

	/**
	 * Ignores state, world and position, so every placed copy returns 15.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
