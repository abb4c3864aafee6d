/*
 * Slab of the morphed stone bricks: SlabBlock with SoundType.f_222470_ and 6.5f, 22.0f to
 * m_60913_, an m_7753_ override returning 0, and an m_141947_ override that chains to
 * EntityWalksOnInfectedBlocksProcedure.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.mcreator.harmonysymbioticascension.procedures.EntityWalksOnInfectedBlocksProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MorphedStoneBrickSlabBlock extends SlabBlock {
	public MorphedStoneBrickSlabBlock() {
		// This chain has no m_280658_ instrument call and no m_60999_, unlike the stone and
		// cobblestone variants.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222470_).m_60913_(6.5f, 22.0f).m_60956_(0.9f).m_60967_(0.9f));
	}

	/**
	 * Returns 0, while the full MorphedStoneBricksBlock returns 15 from the same method.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		// Base handling first, then the procedure, in that order.
		super.m_141947_(world, pos, blockstate, entity);
		// The procedure receives world and entity only, so it behaves the same for every block
		// that calls it.
		EntityWalksOnInfectedBlocksProcedure.execute(world, entity);
	}
}
