/*
 * Renders a SmallImperfectCreature at 1 plus 1.5% per DATA_scale step, so a value of 4 gives 1.06;
 * other entities get 1 and null gets 0.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.SmallImperfectCreatureEntity;
import net.minecraft.world.entity.Entity;

public class SmallImperfectCreatureEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return 1 + (((entity instanceof SmallImperfectCreatureEntity _datEntI ? _datEntI.m_20088_().m_135370_(SmallImperfectCreatureEntity.DATA_scale) : 0)) * 0.015);
	}
}
