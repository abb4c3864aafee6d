/*
 * Maps the human's stored DATA_scale to a render multiplier at one percent per unit, so -5 becomes
 * 0.95; null returns 0.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.SymbiontHumanEntity;
import net.minecraft.world.entity.Entity;

public class SymbiontHumanVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return 1 + (entity instanceof SymbiontHumanEntity _datEntI ? _datEntI.getEntityData().get(SymbiontHumanEntity.DATA_scale) : 0) * 0.01;
	}
}
