/*
 * Turns an EvolvedShifterEntity's DATA_scale integer into a size factor of 1 plus one percent per
 * unit, so 3 gives 1.03; other entities get 1 and null gets 0.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.EvolvedShifterEntity;
import net.minecraft.world.entity.Entity;

public class EvolvedShifterEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return 1 + (entity instanceof EvolvedShifterEntity ? ((Number) (entity.m_20088_().m_135370_(EvolvedShifterEntity.DATA_scale))).intValue() : 0) * 0.01;
	}
}
