// Stand-in for Minecraft's TargetingConditions: only what this mod calls, plus what the goals use.
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class TargetingConditions {
	private final boolean combat;
	private double range = -1;
	private boolean checkLineOfSight = true;
	private boolean testInvisible = true;
	@Nullable
	private Predicate<LivingEntity> selector;

	private TargetingConditions(boolean combat) {
		this.combat = combat;
	}

	public static TargetingConditions forCombat() {
		return new TargetingConditions(true);
	}

	public TargetingConditions m_148354_() {
		TargetingConditions c = new TargetingConditions(combat);
		c.range = range;
		c.checkLineOfSight = checkLineOfSight;
		c.testInvisible = testInvisible;
		c.selector = selector;
		return c;
	}

	public TargetingConditions range(double r) {
		range = r;
		return this;
	}

	public TargetingConditions m_148355_() {
		checkLineOfSight = false;
		return this;
	}

	public TargetingConditions m_26893_() {
		testInvisible = false;
		return this;
	}

	public TargetingConditions selector(@Nullable Predicate<LivingEntity> p) {
		selector = p;
		return this;
	}

	public boolean test(@Nullable LivingEntity attacker, LivingEntity target) {
		if (attacker == target || !target.m_6084_())
			return false;
		if (selector != null && !selector.test(target))
			return false;
		if (combat && target instanceof Player p && (p.m_5833_() || p.m_7500_()))
			return false;
		if (attacker == null)
			return true;
		// Minecraft also rejects a target allied with the attacker, which this stub does not.
		if (combat && !attacker.m_6779_(target))
			return false;
		if (range > 0) {
			// Invisible targets are noticed only close up.
			double r = testInvisible && target.m_20145_() ? range * 0.07 : range;
			// Minecraft scales the range by how much armour an invisible target wears, with a
			// floor of 2 blocks; here it is a flat 0.07 with no floor.
			if (attacker.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) > r * r)
				return false;
		}
		if (checkLineOfSight && attacker instanceof Mob mob && !mob.m_21574_().m_148306_(target))
			return false;
		return true;
	}
}
