package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class SymbioticSpoiledFoodPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Infected food, like the symbiotic milk: nausea, and the opportunist effect that draws
		// symbionts, both for 300 ticks at amplifier 0, applied on the server only.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 300, 0));
		// Each effect has its own check, so either one can be removed or moved alone. OPPORTUNIST
		// must be registered before any food is eaten.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get(), 300, 0));
	}
}
