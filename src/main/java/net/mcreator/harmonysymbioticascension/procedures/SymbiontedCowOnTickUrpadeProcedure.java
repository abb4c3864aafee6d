/*
 * Each call hands the cow to the shared leap, swim and door-frustration logic; a null entity does
 * nothing.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SymbiontedCowOnTickUrpadeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		SymbiontJumpAndSwimProcedure.execute(world, entity);
	}
}
