/*
 * Forwards the same world and coordinates unchanged to PrimordialCoreBlockAddedProcedure.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.level.LevelAccessor;

public class PrimordialCoreBlockPreAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		PrimordialCoreBlockAddedProcedure.execute(world, x, y, z);
	}
}
