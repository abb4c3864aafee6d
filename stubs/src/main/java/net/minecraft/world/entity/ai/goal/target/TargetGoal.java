// Stand-in for Minecraft's TargetGoal: only what this mod calls.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;
	protected final boolean mustSee;
	protected final boolean mustReach;
	@Nullable
	protected LivingEntity targetMob;
	protected int unseenMemoryTicks = 60;
	private int unseenTicks;

	public TargetGoal(Mob mob, boolean mustSee, boolean mustReach) {
		this.f_26135_ = mob;
		this.mustSee = mustSee;
		this.mustReach = mustReach;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_();
		if (target == null)
			target = targetMob;
		// Unlike Minecraft, which also drops a target on the mob's own team, this stub has no team
		// check.
		if (target == null || !target.m_6084_() || !f_26135_.m_6779_(target))
			return false;
		double d = m_7623_();
		if (f_26135_.m_20280_(target) > d * d)
			return false;
		if (mustSee) {
			if (f_26135_.m_21574_().m_148306_(target))
				unseenTicks = 0;
			else if (++unseenTicks > unseenMemoryTicks)
				return false;
		}
		f_26135_.m_6710_(target);
		return true;
	}

	protected double m_7623_() {
		return f_26135_.m_21133_(Attributes.f_22277_);
	}

	@Override
	public void m_8056_() {
		unseenTicks = 0;
	}

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
		targetMob = null;
	}

	/**
	 * The mob's home restriction and mustReach are ignored here, while Minecraft checks both.
	 */
	protected boolean canAttack(@Nullable LivingEntity target, TargetingConditions conditions) {
		return target != null && conditions.test(f_26135_, target);
	}
}
