/*
 * Forwards the world and entity to SymbiontJumpAndSwimProcedure.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SymbiontedPigOnTickUrpadeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns early and is never passed on to the delegate.
		if (entity == null)
			return;
		SymbiontJumpAndSwimProcedure.execute(world, entity);
	}
}
