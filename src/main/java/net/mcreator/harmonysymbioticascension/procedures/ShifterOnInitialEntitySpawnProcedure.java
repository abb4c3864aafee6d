/*
 * On first spawn, gives a Shifter its base texture and a random DATA_scale from -5 to 5 inclusive.
 * ShifterEntityVisualScaleProcedure turns that value into a render scale of 0.85 to 0.95.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.ShifterEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class ShifterOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ShifterEntity shifterEntity) {
			shifterEntity.setTexture("texture_shifter");
		}
		if (entity instanceof ShifterEntity)
			(entity).m_20088_().m_135381_(ShifterEntity.DATA_scale, Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
	}
}
