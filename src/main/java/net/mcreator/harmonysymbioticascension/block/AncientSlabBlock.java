/*
 * Slab built only from a property chain matching the ancient planks: SoundType.f_56736_, 3.0f and
 * 22.0f to m_60913_, 0.9f to both setters, no overrides.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class AncientSlabBlock extends SlabBlock {
	public AncientSlabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56736_).m_60913_(3.0f, 22.0f).m_60956_(0.9f).m_60967_(0.9f));
	}
}
