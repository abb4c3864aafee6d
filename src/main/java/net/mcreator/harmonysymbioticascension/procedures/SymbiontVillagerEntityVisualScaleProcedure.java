/*
 * Turns the villager's synced DATA_scale into a render multiplier at one percent per unit, so -4
 * gives 0.96; a null entity gives 0.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.SymbiontVillagerEntity;
import net.minecraft.world.entity.Entity;

public class SymbiontVillagerEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return 1 + (entity instanceof SymbiontVillagerEntity _datEntI ? _datEntI.getEntityData().get(SymbiontVillagerEntity.DATA_scale) : 0) * 0.01;
	}
}
