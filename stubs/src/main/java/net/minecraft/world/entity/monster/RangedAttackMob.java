// Stand-in for Minecraft's RangedAttackMob: only what the mod's ranged mob needs.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;

public interface RangedAttackMob {
	// performRangedAttack(target, power 0.1..1), called by RangedAttackGoal.
	void m_6504_(LivingEntity target, float power);
}
