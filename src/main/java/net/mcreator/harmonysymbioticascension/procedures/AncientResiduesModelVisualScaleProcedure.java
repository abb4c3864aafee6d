/*
 * Turns the synced DATA_scale value into a model scale of 1 plus 0.01 per unit. For example, -5
 * gives 0.95 and 5 gives 1.05. Other entity types get 1 and null gets 0.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.AncientResiduesEntity;
import net.minecraft.world.entity.Entity;

public class AncientResiduesModelVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return 1 + (entity instanceof AncientResiduesEntity _datEntI ? _datEntI.m_20088_().m_135370_(AncientResiduesEntity.DATA_scale) : 0) * 0.01;
	}
}
