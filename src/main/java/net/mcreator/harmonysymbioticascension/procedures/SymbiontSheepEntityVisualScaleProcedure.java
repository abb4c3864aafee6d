/*
 * Turns the sheep's synced DATA_scale into a render multiplier of 1 plus one percent per unit, so
 * 3 gives 1.03; null gives 0.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.SymbiontSheepEntity;
import net.minecraft.world.entity.Entity;

public class SymbiontSheepEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return 1 + 0.01 * (entity instanceof SymbiontSheepEntity _datEntI ? _datEntI.getEntityData().get(SymbiontSheepEntity.DATA_scale) : 0);
	}
}
