/*
 * Targets the nearest living entity that is not in the symbionts, no_entities or empire entity
 * tags; while the mob stands in the symbiont_forest biome, a candidate also needs the OPPORTUNIST
 * effect and a random roll of 0.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;

public class CustomTargetGoalProcedure extends NearestAttackableTargetGoal<LivingEntity> {
	private static final TagKey<EntityType<?>> SYMBIONT_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony", "symbionts"));
	private static final TagKey<EntityType<?>> MINECRAFT_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft", "no_entities"));
	private static final TagKey<EntityType<?>> ROBOT_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("btw", "empire"));

	public CustomTargetGoalProcedure(Mob mob, int distance) {
		// The biome is read at the mob's own position, not the candidate's. The roll's bound is
		// |(int)(12 - 2.4 * (v + 1))|, where v comes from m_19564_ on the OPPORTUNIST effect, or
		// is 0 without the effect: v = 0 gives 9, v = 2 gives 4, v = 4 gives 0, and v = 9 gives 12
		// through Math.abs. A candidate without the effect fails the final check whatever it
		// rolls.
		super(mob, LivingEntity.class, distance, false, false, candidate -> {
			return (!candidate.m_6095_().m_204039_(SYMBIONT_TAG) && !candidate.m_6095_().m_204039_(MINECRAFT_TAG) && !candidate.m_6095_().m_204039_(ROBOT_TAG) && (!mob.m_20193_().m_204166_(BlockPos.m_274561_(mob.m_20185_(), mob.m_20186_(), mob.m_20189_())).m_203373_(new ResourceLocation("harmony_symbiotic_ascension:symbiont_forest")) || Mth.m_216271_(RandomSource.m_216327_(), 0, Math.abs((int) (12 - 2.4 * ((
					candidate.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()) ? candidate.m_21124_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()).m_19564_() : 0) + 1)))) == 0 && candidate.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get())));
		});
	}
}
