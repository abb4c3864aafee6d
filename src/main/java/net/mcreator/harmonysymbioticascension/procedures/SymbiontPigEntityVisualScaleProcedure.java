/*
 * Converts the pig's synced DATA_scale into a size factor of 1 plus one percent per unit; other
 * types get 1 and null gets 0.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.SymbiontPigEntity;
import net.minecraft.world.entity.Entity;

public class SymbiontPigEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return 1 + 0.01 * (entity instanceof SymbiontPigEntity _datEntI ? _datEntI.getEntityData().get(SymbiontPigEntity.DATA_scale) : 0);
	}
}
