/*
 * Gives a mob a targeting goal that picks the nearest living entity it can attack, skipping every
 * entity type in the three tags below. Each check rescans the area in m_26073_ and stores the
 * winner, or null, in f_26050_, and m_8036_ starts the goal only when one was found.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;

public class PrimordialSilentTargetGoalProcedure extends NearestAttackableTargetGoal<LivingEntity> {
	// Запрещённые группы/сущности
	private static final TagKey<EntityType<?>> SYMBIONT_TAG = TagKey.m_203882_(Registries.f_256939_,
			new ResourceLocation("harmony", "symbionts"));
	private static final TagKey<EntityType<?>> MINECRAFT_TAG = TagKey.m_203882_(Registries.f_256939_,
			new ResourceLocation("minecraft", "no_entities"));
	private static final TagKey<EntityType<?>> ROBOT_TAG = TagKey.m_203882_(Registries.f_256939_,
			new ResourceLocation("btw", "empire"));

	public PrimordialSilentTargetGoalProcedure(Mob m, int targetChanceIn) {
		// Both false flags turn off the parent's must-see and must-reach checks.
		super(m, LivingEntity.class, targetChanceIn, false, false, entity -> {
			if (!(entity instanceof LivingEntity)) {
				return false;
			}
			EntityType<?> type = entity.m_6095_();
			// Исключаем все три тега
			return !type.m_204039_(SYMBIONT_TAG)
					&& !type.m_204039_(MINECRAFT_TAG)
					&& !type.m_204039_(ROBOT_TAG);
		});
		this.f_26051_ = this.f_26051_.m_148354_().m_148355_().m_26893_();
	}

	@Override
	public boolean m_8036_() {
		this.m_26073_();
		// A scan that finds nothing overwrites any earlier pick with null, so the goal does not
		// start.
		return this.f_26050_ != null;
	}

	@Override
	public boolean m_8045_() {
		// The goal keeps running only while the mob's target is alive, attackable and within
		// follow range.
		return super.m_8045_();
	}

	@Override
	protected void m_26073_() {
		// Поиск ближайшей подходящей цели
		LivingEntity closest = null;
		double closestDist = Double.MAX_VALUE;
		for (LivingEntity e : this.f_26135_.m_9236_().m_45976_(LivingEntity.class,
				this.f_26135_.m_20191_().m_82400_(this.m_7623_()))) {
			if (!e.m_6084_() || e == this.f_26135_)
				continue;
			EntityType<?> type = e.m_6095_();
			if (type.m_204039_(SYMBIONT_TAG) || type.m_204039_(MINECRAFT_TAG) || type.m_204039_(ROBOT_TAG))
				continue;
			if (!this.f_26135_.m_6779_(e))
				continue;
			// Squared distance keeps the order of real distance: targets 3 and 4 blocks away
			// compare as 9 and 16. Strict less-than keeps the first one found when two are tied.
			double d = this.f_26135_.m_20280_(e);
			if (d < closestDist) {
				closestDist = d;
				closest = e;
			}
		}
		this.f_26050_ = closest;
	}
}
