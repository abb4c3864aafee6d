/*
 * Slab form of the symbiotic planks using the same property chain; each m_141947_ call runs
 * SlabBlock's handling and then EntityWalksOnInfectedBlocksProcedure with the world and entity. It
 * has no m_7753_ override, so that value comes from SlabBlock.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.mcreator.harmonysymbioticascension.procedures.EntityWalksOnInfectedBlocksProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class SymbioticSlabBlock extends SlabBlock {
	public SymbioticSlabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56736_).m_60913_(5.0f, 18.0f).m_60956_(0.9f).m_60967_(0.9f));
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		// Calling super first keeps the slab's inherited handling ahead of the procedure.
		super.m_141947_(world, pos, blockstate, entity);
		// Position and state are not passed, so every caller of the procedure looks the same to
		// it.
		EntityWalksOnInfectedBlocksProcedure.execute(world, entity);
	}
}
