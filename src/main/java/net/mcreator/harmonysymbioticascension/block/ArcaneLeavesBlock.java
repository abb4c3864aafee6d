/*
 * Leaf block with two hooks: m_6402_ sends the block's coordinates to
 * ArcaneLeavesBlockPlacedByProcedure, and m_141947_ sends the entity to
 * ArcaneLeavesEntityWalksOnTheBlockProcedure. Each hook runs after its parent call.
 */
package net.mcreator.harmonysymbioticascension.block;

import net.mcreator.harmonysymbioticascension.procedures.ArcaneLeavesBlockPlacedByProcedure;
import net.mcreator.harmonysymbioticascension.procedures.ArcaneLeavesEntityWalksOnTheBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Leaves of the symbiotic trees. Placed by an entity they may hang vital vines below;
 * symbionts sink through them.
 */
public class ArcaneLeavesBlock extends LeavesBlock {
	public ArcaneLeavesBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60913_(0.2f, 0.2f).m_60955_().m_60956_(0.9f).m_60967_(0.9f));
	}

	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.m_6402_(world, pos, blockstate, entity, itemstack);
		// Only the world and the three coordinate values of pos are passed on. The placing entity
		// and the item stack are dropped, so the procedure's outcome cannot depend on who placed
		// the block.
		ArcaneLeavesBlockPlacedByProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.m_141947_(world, pos, blockstate, entity);
		// Only the entity is passed on, with no world or position, so any world access must go
		// through the entity.
		ArcaneLeavesEntityWalksOnTheBlockProcedure.execute(entity);
	}
}
