/*
 * Delegates each tick of an infected entity to SymbiontJumpAndSwimProcedure.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class InfectedOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		SymbiontJumpAndSwimProcedure.execute(world, entity);
	}
}
