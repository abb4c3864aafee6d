/*
 * Stair counterpart of the ancient planks: StairBlock with a lazily supplied base state from
 * Blocks.f_50016_, the planks property chain, and two constant overrides.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class AncientStairsBlock extends StairBlock {
	public AncientStairsBlock() {
		// The supplier is not called here; StairBlock decides when to read the base state.
		super(() -> Blocks.f_50016_.m_49966_(),
				BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56736_).m_60913_(3.0f, 22.0f).m_60956_(0.9f).m_60967_(0.9f));
	}

	/**
	 * 22f mirrors the second m_60913_ argument in the constructor, so changing one without the
	 * other makes them disagree.
	 */
	@Override
	public float m_7325_() {
		return 22f;
	}

	/**
	 * Constant false, whatever state is passed.
	 */
	@Override
	public boolean m_6724_(BlockState state) {
		return false;
	}
}
