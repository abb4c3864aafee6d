/*
 * Maps the wolf's stored DATA_scale to a render multiplier at one percent per unit, so 5 becomes
 * 1.05; null returns 0.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.SymbiontWolfEntity;
import net.minecraft.world.entity.Entity;

public class SymbiontWolfEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return 1 + (entity instanceof SymbiontWolfEntity _datEntI ? _datEntI.getEntityData().get(SymbiontWolfEntity.DATA_scale) : 0) * 0.01;
	}
}
