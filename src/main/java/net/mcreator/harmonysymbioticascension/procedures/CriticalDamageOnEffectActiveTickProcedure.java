/*
 * On each call, non-symbiont entities get their current CRITICAL_DAMAGE amplifier copied into the
 * persistent effectAmplifier double, while entities in the harmony:symbiont type tag lose the
 * effect instead and keep whatever value was stored.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CriticalDamageOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony:symbiont")))) {
			entity.getPersistentData().m_128347_("effectAmplifier",
					(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(HarmonySymbioticAscensionModMobEffects.CRITICAL_DAMAGE.get()))
							? _livEnt.m_21124_(HarmonySymbioticAscensionModMobEffects.CRITICAL_DAMAGE.get()).m_19564_()
							: 0);
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(HarmonySymbioticAscensionModMobEffects.CRITICAL_DAMAGE.get());
		}
	}
}
