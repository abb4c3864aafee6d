/*
 * True when the entity is not in water, false when it is or when it is null.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.entity.Entity;

public class AttackContinueCondition1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (!entity.m_20069_()) {
			return true;
		}
		return false;
	}
}
