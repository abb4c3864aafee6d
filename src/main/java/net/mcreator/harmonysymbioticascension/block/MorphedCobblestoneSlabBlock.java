/*
 * Slab form of the morphed cobblestone with an identical property chain; each m_141947_ call runs
 * SlabBlock's own handling and then EntityWalksOnInfectedBlocksProcedure with just the world and
 * entity. It adds no m_7753_ override, unlike the full block.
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

public class MorphedCobblestoneSlabBlock extends SlabBlock {
	public MorphedCobblestoneSlabBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56742_).m_60913_(8.5f, 26.0f).m_60999_().m_60956_(0.9f).m_60967_(0.9f));
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		// Super runs before the procedure, keeping the base slab behaviour ahead of the custom
		// effect.
		super.m_141947_(world, pos, blockstate, entity);
		// Only world and entity are passed on; pos and blockstate stay unused here.
		EntityWalksOnInfectedBlocksProcedure.execute(world, entity);
	}
}
