/*
 * Gives a new ancient residues entity a random DATA_scale from -5 to 5 inclusive.
 * AncientResiduesModelVisualScaleProcedure turns this into a model scale from 0.95 to 1.05. Other
 * entity types are left unchanged.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.AncientResiduesEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class AncientResiduesOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof AncientResiduesEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(AncientResiduesEntity.DATA_scale, Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
	}
}
