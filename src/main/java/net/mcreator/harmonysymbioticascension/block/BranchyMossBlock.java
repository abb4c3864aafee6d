/*
 * Block with a fixed low box from m_5940_, and an m_141947_ hook that hands the world and the
 * entity to BranchyMossEntityWalksOnTheBlockProcedure after the parent behaviour.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.mcreator.harmonysymbioticascension.procedures.BranchyMossEntityWalksOnTheBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A low mat of branches on symbiotic bloom. It is solid enough (4 pixels) to be walked on, which
 * runs its procedure.
 */
public class BranchyMossBlock extends Block {
	public BranchyMossBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60913_(0.2f, 0.2f).m_60955_().m_60956_(0.9f).m_60967_(0.9f));
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The box spans the full width and depth and runs from 0 to 4 in height. It is the same
		// for every state and position, so rotating or changing the state leaves it unchanged.
		return Block.m_49796_(0, 0, 0, 16, 4, 16);
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.m_141947_(world, pos, blockstate, entity);
		// The position and block state are not forwarded, so the procedure sees the entity but not
		// which moss block it met.
		BranchyMossEntityWalksOnTheBlockProcedure.execute(world, entity);
	}
}
