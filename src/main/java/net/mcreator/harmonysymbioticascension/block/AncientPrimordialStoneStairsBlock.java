/*
 * Stair block on StairBlock, with a base state supplied through a lambda from Blocks.f_50016_ and
 * the same property chain as the matching slab, plus two fixed-value overrides.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class AncientPrimordialStoneStairsBlock extends StairBlock {
	public AncientPrimordialStoneStairsBlock() {
		// The lambda postpones the m_49966_ call until StairBlock invokes the supplier, instead of
		// running it inside this constructor.
		super(() -> Blocks.f_50016_.m_49966_(),
				BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60913_(4.5f, 30.0f).m_60999_().m_60956_(0.9f).m_60967_(0.9f));
	}

	/**
	 * Returns 30f, equal to the second m_60913_ argument above; edit both together to keep them
	 * equal.
	 */
	@Override
	public float m_7325_() {
		return 30f;
	}

	/**
	 * Returns false for every state.
	 */
	@Override
	public boolean m_6724_(BlockState state) {
		return false;
	}
}
