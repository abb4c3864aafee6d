package net.mcreator.harmonysymbioticascension.block.entity;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the core's spread state ("timer", "radius", "maxRadius", "expanding") in its persistent
 * data.
 */
public class PrimordialCoreBlockEntity extends BlockEntity {
	public PrimordialCoreBlockEntity(BlockPos position, BlockState state) {
		// Nothing is written here, so those keys are absent until something sets them. An absent
		// key reads as zero or false.
		super(HarmonySymbioticAscensionModBlockEntities.PRIMORDIAL_CORE.get(), position, state);
	}
}
