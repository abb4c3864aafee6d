/*
 * On each effect tick, pins a paralysed entity in place. Entities in the two listed type tags lose
 * the effect instead.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class ParalysisOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities")))
				|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony:symbiont")))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(HarmonySymbioticAscensionModMobEffects.PARALYSIS.get());
		} else {
			// On the ground, sticking in air with a (0, 0.01, 0) factor cuts sideways movement to
			// zero and vertical movement to a hundredth.
			if (entity.m_20096_()) {
				entity.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(-0.0D, 0.01D, -0.0D));
			} else {
				// In the air, velocity becomes a straight 0.33 downward, which drops any sideways
				// drift.
				entity.m_20256_(new Vec3(0, -0.33, 0));
			}
		}
	}
}
