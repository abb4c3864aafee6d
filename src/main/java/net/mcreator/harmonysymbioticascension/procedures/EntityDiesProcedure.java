/*
 * Reacts to each living-entity death on the Forge event bus by adding to the world-wide
 * SymbiosisPoints value and strengthening the killer. onEntityDeath passes the dying entity, its
 * level and the damage source's m_7639_ entity to the private execute. Player killers feed an
 * animal-kill counter, earn points for some victims and may roll the OPPORTUNIST effect. After
 * that, any killer tagged harmony:symbiont_entities grows three attributes, and each points change
 * is followed by syncData.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import javax.annotation.Nullable;

import net.mcreator.harmonysymbioticascension.entity.EvolvedShifterEntity;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModMobEffects;
import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityDiesProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Only the event and the entity are checked here; a null m_7639_ result is still passed on
		// and stopped by the null check inside execute.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	/**
	 * Runs the same logic for callers without an event, since the body never reads the event.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// Deaths whose source yields no killer entity end here, so the rest can use both entities
		// directly.
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity instanceof Player) {
			if (entity instanceof Animal) {
				// AnimalKiller counts a player's animal kills. Starting from 0, kills one to five
				// raise it to 5, and the sixth sees 5, adds 0.03 points and resets it, so points
				// come every sixth kill.
				if (sourceentity.getPersistentData().m_128459_("AnimalKiller") < 5) {
					sourceentity.getPersistentData().m_128347_("AnimalKiller", (sourceentity.getPersistentData().m_128459_("AnimalKiller") + 1));
				} else {
					HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints = (HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints + 0.03);
					HarmonySymbioticAscensionModVariables.WorldVariables.get(world).syncData(world);
					sourceentity.getPersistentData().m_128347_("AnimalKiller", 0);
				}
			} else if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony:protected_entities"))) || entity instanceof Player
					|| (entity instanceof EvolvedShifterEntity && !((entity instanceof Mob _mob ? _mob.m_5448_() : null) instanceof LivingEntity))) {
				// Non-animal victims give 0.03 at once when tagged harmony:protected_entities,
				// when they are players, or when they are an EvolvedShifterEntity with no
				// LivingEntity from m_5448_; a shifter killed while holding such a target gives
				// nothing.
				HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints = (HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints + 0.03);
				HarmonySymbioticAscensionModVariables.WorldVariables.get(world).syncData(world);
			}
			// This runs apart from the points logic: on a roll of 3 over 1..18, a symbiont-tagged
			// or animal victim gives the player OPPORTUNIST or strengthens it.
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 18) == 3 && (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony:symbionts")))
					|| entity instanceof Animal)) {
				// Stacking needs an existing OPPORTUNIST below amplifier 4. It adds 1875 plus
				// 0..833 ticks to the remaining duration and raises the amplifier by one, so
				// amplifier 2 with 1000 ticks becomes amplifier 3 with 2875 to 3708.
				if ((((sourceentity instanceof LivingEntity _livEnt
						&& _livEnt.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get())) ? _livEnt.m_21124_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()).m_19564_() : 0) < 4
						&& (sourceentity instanceof LivingEntity _livEntCheck && _livEntCheck.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get())))) {
					if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get(), (((sourceentity instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get())) ? _livEnt.m_21124_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()).m_19557_() : 0) + 1875)
								+ Mth.m_216271_(RandomSource.m_216327_(), 0, 833), ((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()))
										? _livEnt.m_21124_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()).m_19564_()
												: 0) + 1,
										true, false));
				} else {
					// A killer without the effect, or already at amplifier 4 or more, gets a fresh
					// amplifier-0 instance lasting 1875 plus 0..1477 ticks.
					if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get(), 1875 + Mth.m_216271_(RandomSource.m_216327_(), 0, 1477), 0, true, false));
				}
			}
		}
		// Applies to any killer, player or not, that carries this tag. Each kill sets the base of
		// f_22276_, f_22284_ and f_22281_ to that attribute's m_22135_ reading plus one, and skips
		// any attribute the entity lacks.
		if (sourceentity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony:symbiont_entities")))) {
			if (sourceentity instanceof LivingEntity _livingEntity23 && _livingEntity23.m_21204_().m_22171_(Attributes.f_22276_))
				_livingEntity23.m_21051_(Attributes.f_22276_)
						.m_22100_((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt.m_21051_(Attributes.f_22276_).m_22135_() : 0) + 1);
			if (sourceentity instanceof LivingEntity _livingEntity26 && _livingEntity26.m_21204_().m_22171_(Attributes.f_22284_))
				_livingEntity26.m_21051_(Attributes.f_22284_)
						.m_22100_((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22284_) ? _livEnt.m_21051_(Attributes.f_22284_).m_22135_() : 0) + 1);
			if (sourceentity instanceof LivingEntity _livingEntity29 && _livingEntity29.m_21204_().m_22171_(Attributes.f_22281_))
				_livingEntity29.m_21051_(Attributes.f_22281_).m_22100_(
						(sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_) ? _livEnt.m_21051_(Attributes.f_22281_).m_22135_() : 0) + 1);
		}
	}
}
