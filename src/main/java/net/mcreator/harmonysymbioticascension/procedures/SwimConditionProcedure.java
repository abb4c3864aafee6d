/*
 * Returns false only when the entity is a mob whose target is a living, alive entity lower than
 * itself; with no target, a target at or above its height, or a non-mob, it returns true, and null
 * yields false.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class SwimConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof Mob _entity ? _entity.getTarget() : null) instanceof LivingEntity
				&& (!((entity instanceof Mob _entity ? _entity.getTarget() : null) instanceof LivingEntity) || !((entity instanceof Mob _entity ? _entity.getTarget() : null).getY() >= entity.getY())
						&& (entity instanceof Mob _entity ? _entity.getTarget() : null).isAlive())) {
			return false;
		}
		return true;
	}
}
