/*
 * On each tick, runs the shared symbiont jump-and-swim behaviour for the sheep.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SymbiontedSheepOnTickUrpadeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		SymbiontJumpAndSwimProcedure.execute(world, entity);
	}
}
