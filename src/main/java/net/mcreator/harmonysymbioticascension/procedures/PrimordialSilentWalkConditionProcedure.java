/*
 * Returns false only when a PrimordialSilentEntity's DATA_AttackCicle equals 200 and it has a
 * living target that is still alive; a null entity also gives false. Every other case gives true,
 * including other entity types, which read the counter as 0.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.PrimordialSilentEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class PrimordialSilentWalkConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof PrimordialSilentEntity _datEntI ? _datEntI.m_20088_().m_135370_(PrimordialSilentEntity.DATA_AttackCicle) : 0) == 200
				&& (!((entity instanceof Mob _mndx ? _mndx.m_5448_() : null) instanceof LivingEntity)
						|| ((entity instanceof Mob _mndx ? (Entity) _mndx.m_5448_() : null) instanceof LivingEntity _livEnt ? _livEnt.m_6084_() : false))
				&& ((entity instanceof Mob _mndx ? _mndx.m_5448_() : null) instanceof LivingEntity)) {
			return false;
		}
		return true;
	}
}
