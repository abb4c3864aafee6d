/*
 * Rolls, on each call, a chance-based hazard against an entity: it deals 1 damage, grants a short
 * OPPORTUNIST effect, or does nothing. Entities tagged btw:empire or
 * harmony:no_damageable_entities_in_biomes are exempt.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class EntityWalksOnInfectedBlocksProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!((entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("btw:empire"))))
				|| (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony:no_damageable_entities_in_biomes")))))) {
			// The damage roll is 3 over 0..90, and the 0..48 roll happens only when it misses, so
			// one call never gives both outcomes.
			if (Mth.m_216271_(RandomSource.m_216327_(), 0, 90) == 3) {
				// Boots tagged harmony:symbiotic_armors block the damage; a non-living entity
				// reads as an empty stack, so boots never protect it.
				if (!(((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("harmony:symbiotic_armors"))))) {
					entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_)), 1);
				}
			} else {
				if (Mth.m_216271_(RandomSource.m_216327_(), 0, 48) == 3) {
					// The effect goes only to living entities on the server side that lack
					// OPPORTUNIST, or whose instance is amplifier 0 with under 200 ticks left. The
					// new instance lasts 241 to 440 ticks, so it tops up a weak effect and never
					// replaces a stronger one.
					if ((!(entity instanceof LivingEntity _livEntCheck) || !_livEntCheck.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get())
							|| ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get())) ? _livEnt.m_21124_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()).m_19564_()
									: 0) == 0
									&& ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get())) ? _livEnt.m_21124_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()).m_19557_()
											: 0) < 200)
							&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get(), 240 + Mth.m_216271_(RandomSource.m_216327_(), 1, 200), 0, false, false));
				}
			}
		}
	}
}
