/*
 * Block that creates a LittleHoleTileEntity for each placed instance through the EntityBlock hook.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.mcreator.harmonysymbioticascension.block.entity.LittleHoleTileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A small hole in infected ground, with its own block entity.
 */
public class LittleHoleBlock extends Block implements EntityBlock {
	public LittleHoleBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_222469_).m_60913_(1.5f, 24.0f).m_60955_().m_60956_(0.9f).m_60967_(0.9f));
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each call builds a new block entity bound to the given pos and state. Nothing is cached
		// or shared between positions.
		return new LittleHoleTileEntity(pos, state);
	}
}
