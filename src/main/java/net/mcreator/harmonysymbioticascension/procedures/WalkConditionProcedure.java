package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/**
 * True only when the mob has no living target and its "Spawn" flag is not set, so it strolls only
 * while idle.
 */
public class WalkConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// An entity that is not a Mob never has a target here, so it walks unless "Spawn" is set.
		// A missing "Spawn" key reads as false.
		return !((entity instanceof Mob _entity ? _entity.m_5448_() : null) instanceof LivingEntity) && !entity.getPersistentData().m_128471_("Spawn");
	}
}
