// Stand-in for Minecraft's HurtByTargetGoal: only what this mod calls.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

// Targets the last mob that hurt this one; with setAlertOthers, nearby mobs of the same class join in.
public class HurtByTargetGoal extends TargetGoal {
	private static final TargetingConditions HURT_BY = TargetingConditions.forCombat().m_148355_().m_26893_();
	private final Class<?>[] toIgnoreDamage;
	private boolean alertSameType;
	private Class<?>[] toIgnoreAlert = new Class<?>[0];
	private int timestamp;

	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true, false);
		this.toIgnoreDamage = toIgnoreDamage;
		this.m_7021_(EnumSet.of(Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity attacker = f_26135_.m_21188_();
		// Minecraft also refuses a player attacker when the universalAnger game rule is on. This
		// stub has no such check.
		if (attacker == null || f_26135_.m_21213_() == timestamp)
			return false;
		for (Class<?> c : toIgnoreDamage)
			if (c.isInstance(attacker))
				return false;
		return canAttack(attacker, HURT_BY);
	}

	public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
		this.alertSameType = true;
		this.toIgnoreAlert = toIgnoreAlert;
		return this;
	}

	@Override
	public void m_8056_() {
		LivingEntity attacker = f_26135_.m_21188_();
		f_26135_.m_6710_(attacker);
		targetMob = attacker;
		timestamp = f_26135_.m_21213_();
		unseenMemoryTicks = 300;
		if (alertSameType && attacker != null)
			alertOthers(attacker);
		super.m_8056_();
	}

	protected void alertOthers(LivingEntity attacker) {
		double d = m_7623_();
		AABB area = new AABB(f_26135_.m_20185_() - d, f_26135_.m_20186_() - 10, f_26135_.m_20189_() - d, f_26135_.m_20185_() + d, f_26135_.m_20186_() + 10, f_26135_.m_20189_() + d);
		others:
		for (Mob other : f_26135_.m_9236_().m_6443_(f_26135_.getClass(), area, e -> true)) {
			// Minecraft also skips mobs allied to the attacker, and tamed mobs with another owner.
			if (other == f_26135_ || other.m_5448_() != null || other == attacker)
				continue;
			for (Class<?> c : toIgnoreAlert)
				if (c.isInstance(other))
					continue others;
			other.m_6710_(attacker);
		}
	}
}
