// Stand-in for Minecraft's MeleeAttackGoal: only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;

// Walks to the target and hits it (the mob's doHurtTarget) when in reach, at most once a second.
public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private int ticksUntilNextPathRecalculation;
	private int ticksUntilNextAttack;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	private static boolean attackable(LivingEntity t) {
		return t != null && t.m_6084_() && !(t instanceof Player p && (p.m_5833_() || p.m_7500_()));
	}

	@Override
	public boolean m_8036_() {
		// Minecraft also needs a path to the target, or the target in reach, and checks at most
		// once a second. This stub checks only the target.
		return attackable(mob.m_5448_());
	}

	@Override
	public boolean m_8045_() {
		LivingEntity t = mob.m_5448_();
		return attackable(t) && (followingTargetEvenIfNotSeen || mob.m_21574_().m_148306_(t));
	}

	@Override
	public void m_8056_() {
		mob.m_21573_().m_5624_(mob.m_5448_(), speedModifier);
		mob.m_21561_(true);
		ticksUntilNextPathRecalculation = 0;
		ticksUntilNextAttack = 0;
	}

	@Override
	public void m_8041_() {
		LivingEntity t = mob.m_5448_();
		if (t instanceof Player p && (p.m_5833_() || p.m_7500_()))
			mob.m_6710_(null);
		mob.m_21561_(false);
		mob.m_21573_().m_26573_();
	}

	@Override
	public void m_8037_() {
		LivingEntity t = mob.m_5448_();
		if (t == null)
			return;
		mob.m_21391_(t, 30f, 30f);
		double dist = mob.m_20280_(t);
		if (--ticksUntilNextPathRecalculation <= 0 && (followingTargetEvenIfNotSeen || mob.m_21574_().m_148306_(t))) {
			ticksUntilNextPathRecalculation = 4 + mob.m_217043_().m_188503_(7);
			mob.m_21573_().m_5624_(t, speedModifier);
		}
		ticksUntilNextAttack = Math.max(ticksUntilNextAttack - 1, 0);
		checkAndPerformAttack(t, dist);
	}

	protected void checkAndPerformAttack(LivingEntity target, double distSqr) {
		if (distSqr <= m_6639_(target) && ticksUntilNextAttack <= 0) {
			ticksUntilNextAttack = 20;
			// Minecraft swings the main hand before the hit. This stub does not.
			mob.m_7327_(target);
		}
	}

	protected double m_6639_(LivingEntity target) {
		double w = mob.m_20205_() * 2;
		return w * w + target.m_20205_();
	}
}
