/*
 * Sets a persistent killedByAquaticPredator flag on the given entity when it is a living entity of
 * MobType.f_21644_ or a WaterAnimal. Other entities are left unchanged.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.animal.WaterAnimal;

public class AquaticCreatureKillsAnotherEntityProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Since && binds tighter than ||, a WaterAnimal is flagged without the mob-type check.
		if (entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_6336_() == MobType.f_21644_ || entity instanceof WaterAnimal) {
			entity.getPersistentData().m_128379_("killedByAquaticPredator", true);
		}
	}
}
