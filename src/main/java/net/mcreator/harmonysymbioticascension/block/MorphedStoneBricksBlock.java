/*
 * Full block form of the morphed stone bricks, sharing the slab's property chain; it returns a
 * fixed 15 from m_7753_ and forwards each m_141947_ call to EntityWalksOnInfectedBlocksProcedure.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.mcreator.harmonysymbioticascension.procedures.EntityWalksOnInfectedBlocksProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MorphedStoneBricksBlock extends Block {
	public MorphedStoneBricksBlock() {
		// Same chain as MorphedStoneBrickSlabBlock: no instrument, SoundType.f_222470_, 6.5f and
		// 22.0f to m_60913_.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222470_).m_60913_(6.5f, 22.0f).m_60956_(0.9f).m_60967_(0.9f));
	}

	/**
	 * Constant 15; the slab version returns 0 instead.
	 */
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		// The superclass runs first, so the procedure sees the world after Block's own step.
		super.m_141947_(world, pos, blockstate, entity);
		// Position and state are dropped at this call.
		EntityWalksOnInfectedBlocksProcedure.execute(world, entity);
	}
}
