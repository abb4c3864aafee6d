package net.mcreator.harmonysymbioticascension.procedures;

import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import net.mcreator.harmonysymbioticascension.entity.EvolvedShifterEntity;
import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * This goal picks targets for the mob using world SymbiosisPoints, a per-entity mood and three
 * trait bits kept in persistent data.
 */
public class CustomEvolvedShifterAttackGoalProcedure extends TargetGoal {
	private static final TagKey<EntityType<?>> SYMBIONT_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony:symbionts"));
	private static final TagKey<EntityType<?>> ROBOT_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("btw:empire"));
	private static final TagKey<EntityType<?>> NO_ENTITIES_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities"));
	private final Mob EvolvedShifter;
	private final RandomSource rand = RandomSource.m_216327_();
	private final double personalitySeed; // deterministic per entity
	private LivingEntity target;

	private static final String P_PERSONALITY = "EvolvedShifter_personality_seed";
	private static final String P_MOOD = "EvolvedShifter_mood_level";
	private static final String P_TRAITS = "EvolvedShifter_traits_bitmask";

	public CustomEvolvedShifterAttackGoalProcedure(Mob mob, int distance) {
		super(mob, true, true);
		this.EvolvedShifter = mob;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
		// Derive deterministic personality seed (avoid persisting random each save);
		// we store NBT so it's fixed across reloads
		UUID id = mob.m_20148_();
		// The seed is the UUID hash × 0.0001, so it can be negative or large. Later code takes it
		// modulo 1 or passes it into sin and cos, so its range is not bounded.
		this.personalitySeed = (id != null) ? ((id.hashCode() * 0.0001)) : rand.m_188500_();
		ensurePersonalityInitialized();
	}

	private void ensurePersonalityInitialized() {
		try {
			CompoundTag pd = this.EvolvedShifter.getPersistentData();
			// Traits and mood are rolled only once. After that the stored values win across
			// reloads, even though rand is not seeded.
			if (!pd.m_128441_(P_PERSONALITY)) {
				// Initialize personality traits once, persist them
				pd.m_128347_(P_PERSONALITY, personalitySeed);
				// Mood: start slightly random (-0.25..+0.25)
				pd.m_128347_(P_MOOD, (rand.m_188500_() - 0.5) * 0.5);
				// Trait bits: 1 is attention seeking (40% chance), 2 is aggro amplifier (35%), 4
				// is skittish (25%).
				int bits = 0;
				// Bit0: Attention seeking (may feint or overreact)
				if (rand.m_188500_() < 0.4) bits |= 1;
				// Bit1: Aggro amplifier (higher attack multipliers)
				if (rand.m_188500_() < 0.35) bits |= 2;
				// Bit2: Skittish core (fluctuating conflict response and psychotic tendencies)
				if (rand.m_188500_() < 0.25) bits |= 4;
				pd.m_128405_(P_TRAITS, bits);
			}
		} catch (Throwable ignored) {}
	}

	@Override
	public boolean m_8036_() {
		LevelAccessor world = this.EvolvedShifter.m_9236_();
		// The chaos roll happens before any entity search. That keeps most calls cheap when the
		// roll fails.
		double points = HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints;

		// ===== Evolved Chaos State =====
		// chaosIndex: dynamic 0..1 value blending gradual progression & stochastic moods
		double chaosIndex = computeChaos(points); // already includes sigmoid scaling inside
		// Occasionally propagate slight mood influence between nearby EvolvedShifters (small probability each decision)
		if (rand.m_188500_() < 0.05) {
			doMoodContagion();
		}

		// Adjusted seek probability (less likely if chaos & skittish, etc.)
		double seekProb = 0.15 + (chaosIndex * 0.7);
		int traits = getTraits();
		if ((traits & 0b10) != 0) seekProb += 0.12; // aggro amplifier
		if ((traits & 0b100) != 0) seekProb -= 0.10; // skittish reduction
		seekProb = Math.max(0.0, Math.min(1.0, seekProb));
		if (rand.m_188500_() >= seekProb) {
			return false; // random idle decision
		}

		List<LivingEntity> list = this.EvolvedShifter.m_9236_().m_6443_(LivingEntity.class, this.EvolvedShifter.m_20191_().m_82400_(this.m_7623_()), e -> (e != null) && (isValidType(e) && this.EvolvedShifter.m_142582_(e)));
		if (list.isEmpty()) {
			return false;
		}
		// Candidates are sorted nearest first. The first one that passes the randomised canAttack
		// check is taken.
		list.sort((a, b) -> Double.compare(a.m_20280_(this.EvolvedShifter), b.m_20280_(this.EvolvedShifter)));
		for (LivingEntity e2 : list) {
			if (canAttack(e2)) {
				this.target = e2;
				return true;
			}
		}
		return false;
	}

	@Override
	public void m_8056_() {
		if (this.target != null && isValidType(this.target)) {
			this.EvolvedShifter.m_6710_(this.target);
			super.m_8056_();
		} else {
			// With no valid target, start() immediately calls stop() to clear the target.
			this.m_8041_();
		}
	}

	@Override
	public boolean m_8045_() {
		if (this.target == null || !this.target.m_6084_()) {
			return false;
		}
		if (!isValidType(this.target)) {
			return false;
		}
		// Random "loss of interest" check
		if (rand.m_188500_() < 0.05) {
			// Mood can cause them to call off attack more often if negative
			double mood = getMood();
			// Each tick there is a 5% chance to check mood, and the goal ends only if mood is
			// below -0.6.
			if (mood < -0.6) return false;
		}
		// Follow range is compared squared because m_20280_ returns a squared distance.
		return this.EvolvedShifter.m_20280_(this.target) <= (this.m_7623_() * this.m_7623_());
	}

	@Override
	public void m_8041_() {
		super.m_8041_();
		this.target = null;
		this.EvolvedShifter.m_6710_(null);
	}

	public boolean canAttack(LivingEntity target) {
		if (target != null && target != this.EvolvedShifter) {
			if (!isValidType(target)) return false;
			LevelAccessor world = this.EvolvedShifter.m_9236_();
			double points = HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints;
			// Base score now influenced by personality & mood & traits
			double threshold = sigmoid((points - 35.0) * 0.15);
			if (threshold < rand.m_188500_() * 0.3) return false;
			// Personality deterministic jitter
			double personalityFactor = (personalitySeed + (getTraits() * 0.17)) % 1.0; // 0..1
			double base = threshold * (0.25 + personalityFactor * 0.35); // personality spread
			// Time-based oscillation unique to this entity
			double t = this.EvolvedShifter.f_19797_ * 0.03 + personalitySeed * 17.0;
			double noise = Math.sin(t) * 0.2 + Math.cos(t * 1.7) * 0.1;
			base += noise;
			// Mood shifts caution (positive mood slightly more aggressive)
			double mood = getMood();
			base += mood * 0.3;
			int traits = getTraits();
			if ((traits & 0b1) != 0) base += 0.12; // attention seeking may engage
			if ((traits & 0b10) != 0) base += 0.18; // aggro amplifier
			if ((traits & 0b100) != 0) base -= 0.25; // skittish reduces direct attacks
			// Random volatility to simulate occasional odd decisions
			base += (rand.m_188500_() - 0.5) * 0.4; // broader random variance
			base = Math.max(0.0, Math.min(1.0, base));
			// Players: caution scaled by symbiosis points
			if (target instanceof Player) {
				// Players are only attacked once points exceed 18.65, because the factor is 0 at
				// or below that.
				base *= Math.max((points * 0.01) - 0.1865, 0.0);
			} else {
				// Non-player thresholds at low symbiosis points
				if (points < 50) {
					// Below 50 points, non-players are scaled by 0.3 to about 0.365.
					base *= 0.3 + (points * 0.0013);
				}
			}
			// Global multiplier based on symbiosis points
			base *= (points / 100.0);
			boolean doAttack = rand.m_188500_() < base;
			// Attention seeking fake attack (feint) chance
			if (!doAttack && (traits & 0b1) != 0 && rand.m_188500_() < (0.15 + Math.abs(mood) * 0.3)) {
				// Feints and flees happen during candidate evaluation and can change the mob's
				// live target even when this candidate is rejected.
				performFakeAttack(target);
			}
			// Skittish flee psychotic spike
			if ((traits & 0b100) != 0 && rand.m_188500_() < (0.12 + (1.0 - threshold) * 0.3)) {
				performPsychoticFlee();
			}
			// Aggro amplifier might still chase briefly (simulate lingering)
			LivingEntity cur = this.f_26135_.m_5448_();
			// An aggro-trait mob keeps its current target 60% of the time regardless of the roll.
			if ((traits & 0b10) != 0 && cur != null && cur.equals(target) && rand.m_188500_() < 0.6) {
				return true;
			}
			return doAttack;
		}
		return false;
	}

	private boolean isValidType(LivingEntity e2) {
		if (e2.m_6095_().m_204039_(SYMBIONT_TAG)) return false;
		if (e2.m_6095_().m_204039_(NO_ENTITIES_TAG)) return false;
		if (e2.m_6095_().m_204039_(ROBOT_TAG)) return false;
		// Creative and spectator players are never targeted.
		if (e2 instanceof Player player && (player.m_7500_() || player.m_5833_())) return false;
		return true;
	}

	protected double m_7623_() {
		return this.f_26135_.m_21133_(Attributes.f_22277_);
	}

	// --- Personality action helpers ---
	private void performFakeAttack(LivingEntity target) {
		// Sometimes switch to a random nearby entity
		if (rand.m_188500_() < 0.35) {
			// Pick nearby different entity if available to pretend interest
			List<LivingEntity> local = this.EvolvedShifter.m_9236_().m_6443_(LivingEntity.class, this.EvolvedShifter.m_20191_().m_82400_(6.0), e -> e != null && e != this.EvolvedShifter);
			if (!local.isEmpty()) {
				// The picked entity may be any living entity, including ones isValidType would
				// reject.
				LivingEntity pick = local.get(rand.m_188503_(local.size()));
				this.EvolvedShifter.m_6710_(pick);
			}
		}
	}

	private void performPsychoticFlee() {
		// Drops the current target
		EvolvedShifter.m_6710_(null);
		adjustMood(-0.2); // flee negatively affects mood
	}

	private int getTraits() {
		try {
			return this.EvolvedShifter.getPersistentData().m_128451_(P_TRAITS);
		} catch (Throwable t) { return 0; }
	}

	private double getMood() {
		try {
			return this.EvolvedShifter.getPersistentData().m_128459_(P_MOOD);
		} catch (Throwable t) { return 0.0; }
	}

	private void adjustMood(double delta) {
		try {
			double mood = getMood() + delta;
			// Mood is always stored clamped to -1..1.
			this.EvolvedShifter.getPersistentData().m_128347_(P_MOOD, Math.max(-1.0, Math.min(1.0, mood)));
		} catch (Throwable ignored) {}
	}

	// Nearby EvolvedShifters slightly align mood (social contagion)
	private void doMoodContagion() {
		List<LivingEntity> neighbors = this.EvolvedShifter.m_9236_().m_6443_(LivingEntity.class, this.EvolvedShifter.m_20191_().m_82400_(8.0), e -> e != null && e != EvolvedShifter);
		double sum = 0;
		int count = 0;
		for (LivingEntity n : neighbors) {
			if (n instanceof EvolvedShifterEntity) {
				try {
					double m = n.getPersistentData().m_128459_(P_MOOD);
					sum += m;
					count++;
				} catch (Throwable ignored) {}
			}
		}
		// With no EvolvedShifter neighbours, mood is left unchanged.
		if (count == 0) return;
		double avg = sum / count;
		double current = getMood();
		// Blend slightly toward average (weak influence)
		double newMood = current + (avg - current) * 0.18 + (rand.m_188500_() - 0.5) * 0.06;
		this.EvolvedShifter.getPersistentData().m_128347_(P_MOOD, Math.max(-1.0, Math.min(1.0, newMood)));
	}

	// Computes dynamic chaos composite (0..1) used for global unpredictability
	private double computeChaos(double points) {
		double ticks = EvolvedShifter.f_19797_ * 0.02;
		// deterministic personality base
		double personalityBase = this.EvolvedShifter.getPersistentData().m_128441_(P_PERSONALITY) ? this.EvolvedShifter.getPersistentData().m_128459_(P_PERSONALITY) : personalitySeed;
		double oscillation = Math.sin(ticks + personalityBase) * 0.45 + Math.cos(ticks * 0.7 + personalityBase * 1.3) * 0.25;
		double baseProgression = sigmoid((points - 20.0) * 0.03);
		double mood = getMood(); // -1..1
		int traits = getTraits();
		double traitFactor = 0;
		if ((traits & 0b1) != 0) traitFactor += 0.06;
		if ((traits & 0b10) != 0) traitFactor += 0.08;
		if ((traits & 0b100) != 0) traitFactor += 0.02; // base skittishness micro factor
		double stochastic = (rand.m_188500_() - 0.5) * 0.28; // bigger per-tick randomness
		double raw = baseProgression + (oscillation * 0.6) + (mood * 0.18) + traitFactor + stochastic;
		// Normalize to 0..1
		return Math.max(0.0, Math.min(1.0, (raw + 1.2) / 2.4));
	}

	private double sigmoid(double x) {
		return 1.0 / (1.0 + Math.exp(-x));
	}
}
