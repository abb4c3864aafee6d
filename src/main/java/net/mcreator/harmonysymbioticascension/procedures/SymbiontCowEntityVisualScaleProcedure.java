/*
 * Gives 1 + DATA_scale / 100 for a SymbiontCowEntity, so a value of 50 yields 1.5; other entities
 * get 1 and null gets 0.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.SymbiontCowEntity;
import net.minecraft.world.entity.Entity;

public class SymbiontCowEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return 1 + (entity instanceof SymbiontCowEntity _datEntI ? _datEntI.getEntityData().get(SymbiontCowEntity.DATA_scale) : 0) * 0.01;
	}
}
