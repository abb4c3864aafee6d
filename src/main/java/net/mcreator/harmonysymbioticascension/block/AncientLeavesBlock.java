/*
 * Leaf block that, after the parent's m_141947_ behaviour, passes the world and the entity to
 * AncientLeavesEntityWalksOnTheBlockProcedure.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.mcreator.harmonysymbioticascension.procedures.AncientLeavesEntityWalksOnTheBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Leaves of the ancient trees; they hurt what walks on them unless it is a symbiont.
 */
public class AncientLeavesBlock extends LeavesBlock {
	public AncientLeavesBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60913_(0.2f, 0.2f).m_60955_().m_60956_(0.9f).m_60967_(0.9f));
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.m_141947_(world, pos, blockstate, entity);
		// Only the world and the entity are passed on, so the procedure cannot tell which leaf
		// position triggered it.
		AncientLeavesEntityWalksOnTheBlockProcedure.execute(world, entity);
	}
}
