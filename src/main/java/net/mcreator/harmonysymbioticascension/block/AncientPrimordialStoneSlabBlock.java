/*
 * Slab form of the primordial stone; SlabBlock supplies every slab behaviour, and this class only
 * sets properties.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class AncientPrimordialStoneSlabBlock extends SlabBlock {
	public AncientPrimordialStoneSlabBlock() {
		// Same sound, m_60999_ call and 0.9f setters as the full block, but passes 4.5f rather
		// than 4.0f as the first m_60913_ argument.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60913_(4.5f, 30.0f).m_60999_().m_60956_(0.9f).m_60967_(0.9f));
	}
}
