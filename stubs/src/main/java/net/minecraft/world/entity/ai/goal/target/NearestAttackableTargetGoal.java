// Stand-in for Minecraft's NearestAttackableTargetGoal: only what this mod calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> targetType;
	protected final int randomInterval;
	@Nullable
	protected LivingEntity f_26050_;
	protected TargetingConditions f_26051_;

	public NearestAttackableTargetGoal(Mob mob, Class<T> type, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
		super(mob, mustSee, mustReach);
		this.targetType = type;
		this.randomInterval = randomInterval;
		this.m_7021_(EnumSet.of(Flag.TARGET));
		this.f_26051_ = TargetingConditions.forCombat().range(m_7623_()).selector(selector);
	}

	@Override
	public boolean m_8036_() {
		// One search in randomInterval calls on average.
		if (randomInterval > 0 && f_26135_.m_217043_().m_188503_(randomInterval) != 0)
			return false;
		m_26073_();
		return f_26050_ != null;
	}

	protected void m_26073_() {
		double d = m_7623_();
		AABB b = f_26135_.m_20191_();
		AABB area = new AABB(b.minX - d, b.minY - 4, b.minZ - d, b.maxX + d, b.maxY + 4, b.maxZ + d);
		LivingEntity best = null;
		double bestDist = Double.MAX_VALUE;
		for (T e : f_26135_.m_9236_().m_6443_(targetType, area, x -> true)) {
			// Minecraft measures from the mob's eye height and looks up players separately. This
			// stub ranks every type by m_20280_ alone.
			double dist = f_26135_.m_20280_(e);
			if (dist < bestDist && f_26051_.test(f_26135_, e)) {
				best = e;
				bestDist = dist;
			}
		}
		f_26050_ = best;
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26050_);
		super.m_8056_();
	}
}
