/*
 * Puts the block entity data of a freshly placed primordial core into its starting state: timer
 * and both radii at 0, and expanding false.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class PrimordialCoreBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// A newly placed core starts waiting for its first cycle from radius 0.
		BlockEntity be = world.m_7702_(BlockPos.m_274561_(x, y, z));
		// With no block entity at the position, nothing is written and the call returns.
		if (be == null)
			return;
		be.getPersistentData().m_128405_("timer", 0);
		be.getPersistentData().m_128405_("radius", 0);
		be.getPersistentData().m_128405_("maxRadius", 0);
		be.getPersistentData().m_128379_("expanding", false);
	}
}
