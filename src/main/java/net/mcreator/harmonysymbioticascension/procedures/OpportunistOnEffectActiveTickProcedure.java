/*
 * Runs for an entity with the Opportunist effect. Tagged entities lose the effect at once. Any
 * other bearer now and then draws nearby symbiont mobs toward where it stands. The effect
 * amplifier sets both how often that happens and how far it reaches.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class OpportunistOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A bearer in any of these three entity type tags has the effect removed, and nothing else
		// happens.
		if (entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony:symbionts")))
				|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("btw:empire")))
				|| entity.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities")))) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get());
		} else {
			// Chance of attracting symbionts grows with the effect amplifier
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, Math.round(2750
					/ (1 + (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()))
							? _livEnt.m_21124_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()).m_19564_()
							: 0) > 4
									? (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()))
											? _livEnt1.m_21124_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()).m_19564_()
											: 0
									: 4)))) == 3) {
				{
					// This block is reached with odds of 1 in round(2750 / (1 + max(amplifier,
					// 4))) per call. Amplifiers 0 to 4 give 1 in 550, and amplifier 9 gives 1 in
					// 275.
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// The box is the bearer's position grown by half the reach on each side. Reach
					// is 20 times the amplifier below 4 and 100 from 4 up. Amplifier 2 searches 20
					// blocks each way, amplifier 0 gives a zero-size box, and 4 or more gives 50.
					// Results are sorted nearest first by squared distance.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()))
									? _livEnt.m_21124_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()).m_19564_()
									: 0) < 4
											? 20 * ((entity instanceof LivingEntity _livEnt2
													&& _livEnt2.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()))
															? _livEnt2.m_21124_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()).m_19564_()
															: 0)
											: 100) / 2d),
							e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					// The bearer itself can be in the list but fails the symbionts test, since
					// tagged bearers took the removal branch.
					for (Entity entityiterator : _entfound) {
						if (entityiterator.m_6095_().m_204039_(TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony:symbionts")))) {
							// This skips only a mob whose target is a living entity that is no
							// longer alive. Mobs with no target, or with a live one, are sent on.
							if (!((entityiterator instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof LivingEntity)
									|| (entityiterator instanceof Mob _mobEnt1 ? _mobEnt1.m_5448_() : null) instanceof LivingEntity
											&& (entityiterator instanceof Mob _mobEnt2 ? _mobEnt2.m_5448_() : null).m_6084_()) {
								// The path is set to the bearer's position at this call, with
								// speed factor 0.6.
								if (entityiterator instanceof Mob _entity)
									_entity.m_21573_().m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0.6);
							}
						}
					}
				}
			}
		}
	}
}
