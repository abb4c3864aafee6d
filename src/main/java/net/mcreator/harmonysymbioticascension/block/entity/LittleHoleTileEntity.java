/*
 * Binds the little hole's block entity to the type registered as LITTLE_HOLE and adds no fields or
 * behaviour of its own.
 */
package net.mcreator.harmonysymbioticascension.block.entity;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The little hole's block entity.
 */
public class LittleHoleTileEntity extends BlockEntity {
	public LittleHoleTileEntity(BlockPos position, BlockState state) {
		// The type is fetched on every construction, so registration must be complete before any
		// hole is created.
		super(HarmonySymbioticAscensionModBlockEntities.LITTLE_HOLE.get(), position, state);
	}
}
