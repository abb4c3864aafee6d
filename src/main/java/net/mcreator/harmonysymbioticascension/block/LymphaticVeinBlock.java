/*
 * Axis-oriented block with the same m_7753_ value and the same infected-block hook as the log vein
 * block.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.mcreator.harmonysymbioticascension.procedures.EntityWalksOnInfectedBlocksProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

/**
 * Vein block of the symbiotic trees, placed along an axis.
 */
public class LymphaticVeinBlock extends RotatedPillarBlock {
	public LymphaticVeinBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56736_).m_60913_(5.0f, 18.0f).m_60956_(0.9f).m_60967_(0.9f));
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Constant for every axis, state and position.
		return 15;
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.m_141947_(world, pos, blockstate, entity);
		// This is the same shared procedure that the log vein and ore blocks call, so an edit
		// there applies here too. Only the world and the entity reach it.
		EntityWalksOnInfectedBlocksProcedure.execute(world, entity);
	}
}
