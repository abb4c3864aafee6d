/*
 * Computes the render scale of a medium imperfect creature from its synced scale value.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.MediumImperfectCreatureEntity;
import net.minecraft.world.entity.Entity;

public class MediumImperfectCreatureEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// Each unit adds 1.5%, so a scale value of 20 gives 1.3. Other entity types get 1, and a
		// null entity gets 0.
		return 1 + (entity instanceof MediumImperfectCreatureEntity _datEntI ? _datEntI.m_20088_().m_135370_(MediumImperfectCreatureEntity.DATA_scale) : 0) * 0.015;
	}
}
