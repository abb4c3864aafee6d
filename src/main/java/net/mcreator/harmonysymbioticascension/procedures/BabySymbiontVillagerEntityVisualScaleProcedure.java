/*
 * Render scale is 1 plus one percent per DATA_scale point, so -5 gives 0.95; other entities get 1
 * and null gets 0.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.BabySymbiontVillagerEntity;
import net.minecraft.world.entity.Entity;

public class BabySymbiontVillagerEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return 1 + (entity instanceof BabySymbiontVillagerEntity _datEntI ? _datEntI.m_20088_().m_135370_(BabySymbiontVillagerEntity.DATA_scale) : 0) * 0.01;
	}
}
