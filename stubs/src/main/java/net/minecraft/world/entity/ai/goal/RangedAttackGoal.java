// Stand-in for Minecraft's RangedAttackGoal: only what the mod's ranged mob needs.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

// Closes in until the target is within attackRadius and seen, then shoots (performRangedAttack)
// every attackInterval ticks while it sees the target.
public class RangedAttackGoal extends Goal {
	private final Mob mob;
	private final RangedAttackMob rangedAttackMob;
	private final double speedModifier;
	private final int attackInterval;
	private final float attackRadius;
	private LivingEntity target;
	private int attackTime = -1;
	private int seeTime;

	/**
	 * Minecraft also takes a least and a most interval and spreads the delay by distance. With one
	 * interval, as here, both behave the same.
	 */
	public RangedAttackGoal(RangedAttackMob mob, double speedModifier, int attackInterval, float attackRadius) {
		if (!(mob instanceof Mob m))
			throw new IllegalArgumentException("RangedAttackGoal requires a Mob implementing RangedAttackMob");
		this.mob = m;
		this.rangedAttackMob = mob;
		this.speedModifier = speedModifier;
		this.attackInterval = attackInterval;
		this.attackRadius = attackRadius;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity t = mob.m_5448_();
		if (t == null || !t.m_6084_())
			return false;
		target = t;
		return true;
	}

	@Override
	public boolean m_8045_() {
		return m_8036_() || target.m_6084_() && !mob.m_21573_().m_26571_();
	}

	@Override
	public void m_8041_() {
		target = null;
		seeTime = 0;
		attackTime = -1;
	}

	@Override
	public void m_8037_() {
		double dist = mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
		boolean see = mob.m_21574_().m_148306_(target);
		seeTime = see ? seeTime + 1 : 0;
		if (dist <= attackRadius * attackRadius && seeTime >= 5)
			mob.m_21573_().m_26573_();
		else
			mob.m_21573_().m_5624_(target, speedModifier);
		// Minecraft aims through the mob's look control here rather than through m_21391_.
		mob.m_21391_(target, 30f, 30f);
		if (--attackTime == 0) {
			if (!see)
				return;
			rangedAttackMob.m_6504_(target, Math.max(0.1f, Math.min(1f, (float) Math.sqrt(dist) / attackRadius)));
			attackTime = attackInterval;
		} else if (attackTime < 0) {
			attackTime = attackInterval;
		}
	}
}
