/*
 * Turns a Shifter's DATA_scale into a render scale of 0.9 plus 1% per step, so -5 to 5 gives 0.85
 * to 0.95; other entities get 0.9 and null gets 0.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.ShifterEntity;
import net.minecraft.world.entity.Entity;

public class ShifterEntityVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return 0.9 + (((entity instanceof ShifterEntity _datEntI ? _datEntI.m_20088_().m_135370_(ShifterEntity.DATA_scale) : 0)) * 0.01);
	}
}
