/*
 * Converts the Enderman's synced DATA_scale value into a render multiplier at one percent per
 * unit, so 5 gives 1.05; a null entity gives 0.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.SymbiontEndermanEntity;
import net.minecraft.world.entity.Entity;

public class SymbiontEndermanVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return 1 + (entity instanceof SymbiontEndermanEntity _datEntI ? _datEntI.getEntityData().get(SymbiontEndermanEntity.DATA_scale) : 0) * 0.01;
	}
}
