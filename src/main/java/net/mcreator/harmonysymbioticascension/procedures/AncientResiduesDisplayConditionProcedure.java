/*
 * Returns true once the persistent Spawned number, which
 * AncientResiduesOnEntityTickUpdateProcedure raises by one per call, reaches 5. A null entity
 * gives false.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.entity.Entity;

public class AncientResiduesDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getPersistentData().m_128459_("Spawned") >= 5;
	}
}
