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
 * Target goal for Infectors where each entity has its own personality and
 * internal state stored in its persistent data.
 */
public class CustomInfectorAttackGoalProcedure extends TargetGoal {
    private static final TagKey<EntityType<?>> SYMBIONT_TAG = TagKey
            .m_203882_(Registries.f_256939_, new ResourceLocation("harmony:symbionts"));
    private static final TagKey<EntityType<?>> ROBOT_TAG = TagKey.m_203882_(Registries.f_256939_,
            new ResourceLocation("btw:empire"));
    private static final TagKey<EntityType<?>> NO_ENTITIES_TAG = TagKey.m_203882_(Registries.f_256939_,
            new ResourceLocation("minecraft:no_entities"));
    private final Mob infector;
    private final RandomSource rand = RandomSource.m_216327_();

    // Per-instance personality seed to make each Infector unique
    private final double personalitySeed;
    private LivingEntity target;

    private static final String P_PERSONALITY = "infector_personality_seed";
    private static final String P_MOOD = "infector_mood_level"; // -1..1
    private static final String P_TRAITS = "infector_traits_bitmask"; // bitmask

    public CustomInfectorAttackGoalProcedure(Mob mob, int distance) {
        super(mob, true, true);
        this.infector = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
        UUID id = mob.m_20148_();
        // The seed comes from the UUID hash, so the same mob gets the same seed each time the goal
        // is built; it falls back to a random value only when there is no UUID.
        this.personalitySeed = id == null ? rand.m_188500_() : (id.hashCode() * 0.0001);
        ensurePersonalityInitialized();
    }

    private void ensurePersonalityInitialized() {
        try {
            CompoundTag tag = infector.getPersistentData();
            // Runs once per entity: if the seed is already stored, the saved mood and traits are
            // kept rather than rerolled.
            if (tag.m_128441_(P_PERSONALITY))
                return;
            tag.m_128347_(P_PERSONALITY, personalitySeed);
            // initialize mood slightly random
            tag.m_128347_(P_MOOD, (rand.m_188500_() - 0.5) * 0.5);
            // initialize traits bitmask (some traits with low probability)
            int traits = 0;
            if (rand.m_188500_() < 0.4)
                traits |= (1 << 0); // forgetful/skittish
            if (rand.m_188500_() < 0.35)
                traits |= (1 << 1); // stubborn/unstoppable
            if (rand.m_188500_() < 0.25)
                traits |= (1 << 2); // psychotic (mood swings)
            // Bit 0 is forgetful, bit 1 stubborn, bit 2 psychotic; every check below tests these
            // same bits.
            tag.m_128405_(P_TRAITS, traits);
        } catch (Throwable t) {
            // ignore
        }
    }

    @Override
    public boolean m_8036_() {
        LevelAccessor world = infector.m_9236_();
        double sp = HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints;
        // Chaos is kept in 0..1, so the base search chance ranges from 0.15 to 0.85 before traits.
        double chaos = computeChaos(sp);
        // mood contagion chance
        if (rand.m_188500_() < 0.05) {
            doMoodContagion();
        }
        // chance to look for a target this tick scales with chaos
        double prob = 0.15 + chaos * 0.7;
        int traits = getTraits();
        // stubborn traits increase chance to resume hunting
        if ((traits & (1 << 1)) != 0)
            prob += 0.12;
        if ((traits & (1 << 2)) != 0)
            prob -= 0.1; // psychotic occasionally loses focus
        // Traits can push the chance outside 0..1, so it is clamped here.
        prob = Math.max(0.0, Math.min(1.0, prob));
        if (rand.m_188500_() >= prob)
            return false; // cooldown-ish behavior
        // Only entities within follow range that the infector can see and that pass the type
        // filter are candidates.
        List<LivingEntity> list0 = infector.m_9236_().m_6443_(LivingEntity.class,
                infector.m_20191_().m_82400_(this.m_7623_()),
                e -> e != null && isValidType(e) && infector.m_142582_(e));
        if (list0.isEmpty())
            return false;
        // Candidates are sorted by squared distance, so the nearest one that passes canAttack
        // wins.
        list0.sort((a, b) -> Double.compare(a.m_20280_(infector), b.m_20280_(infector)));
        for (LivingEntity e : list0) {
            if (canAttack(e)) {
                target = e;
                return true;
            }
        }
        return false;
    }

    @Override
    public void m_8056_() {
        // The type is checked again because the target may have changed between selection and
        // start.
        if (this.target != null && isValidType(target)) {
            this.infector.m_6710_(this.target);
            super.m_8056_();
        } else {
            this.m_8041_();
        }
    }

    @Override
    public boolean m_8045_() {
        if (this.target != null && this.target.m_6084_()) {
            if (!isValidType(this.target))
                return false;
            // dynamic mood affects continuing the pursuit
            if (rand.m_188500_() < 0.05) {
                // occasionally re-evaluate and possible disengage
                if (getMood() < -0.6)
                    return false;
            }
            // Compares squared distances, so follow range is squared too; for example, a range of
            // 16 allows 256.
            return this.infector.m_20280_(this.target) <= this.m_7623_() * this.m_7623_();
        }
        return false;
    }

    @Override
    public void m_8041_() {
        super.m_8041_();
        // The cached target and the mob's target are both cleared so the next canUse starts fresh.
        this.target = null;
        infector.m_6710_(null);
    }

    public boolean canAttack(LivingEntity target) {
        if (target == null)
            return false;
        if (target == infector)
            return false;
        if (!isValidType(target))
            return false;
        // stricter gating based on world symbiosis + personality
        LevelAccessor world = infector.m_9236_();
        double sp = HarmonySymbioticAscensionModVariables.WorldVariables.get(world).SymbiosisPoints;
        // At 35 points the base is 0.5; at 0 it is about 0.005, so almost every target is rejected
        // by the check below.
        double base = sigmoid((sp - 35) * 0.15);
        // low world symbiosis can reject the target outright
        if (base < rand.m_188500_() * 0.3)
            return false;
        // personality determines baseline aggression factor per entity (0..1)
        double personality = ((personalitySeed + (getTraits() * 0.17)) % 1.0 + 1.0) % 1.0; // mix
        double aggression = base * (0.25 + personality * 0.35);
        // per-entity quasi-periodic oscillation
        double osc = Math.sin(infector.f_19797_ * 0.03 + personalitySeed * 17.0) * 0.2
                + Math.cos((infector.f_19797_ * 0.03 + personalitySeed * 17.0) * 1.7) * 0.1;
        aggression += osc;
        // mood influence
        double mood = getMood();
        aggression += mood * 0.3; // mood pushes aggression up or down
        int traits = getTraits();
        // traits alter behaviour
        if ((traits & (1 << 0)) != 0)
            aggression += 0.12; // forgetful/skittish
        if ((traits & (1 << 1)) != 0)
            aggression += 0.18; // stubborn - favors confrontation
        if ((traits & (1 << 2)) != 0)
            aggression -= 0.25; // psychotic - random mood swings reduce effective aggression
        // random jitter
        aggression += (rand.m_188500_() - 0.5) * 0.4;
        // Clamped before the symbiosis scaling so the later multipliers work on a 0..1 value.
        aggression = Math.max(0.0, Math.min(1.0, aggression));
        // players are only attacked once symbiosis is high enough
        if (target instanceof Player)
            aggression *= Math.max(sp * 0.01 - 0.1865, 0.0);
        // lower symbiosis reduces aggression toward other entities
        else if (sp < 50)
            aggression *= (0.3 + sp * 0.0013);
        
        // Aggression is scaled again by sp/100, so below 100 points every target is damped a
        // second time.
        aggression *= sp / 100.0;
        boolean willAttack = rand.m_188500_() < aggression;
        // skittish trait: sometimes switch to a random nearby target
        if (!willAttack && (traits & (1 << 0)) != 0) {
            if (rand.m_188500_() < 0.15 + Math.abs(mood) * 0.3) {
                // Setting a fake target does not change the return value; a false result still
                // stands for the original target.
                performFakeAttack(target);
            }
        }

        // psychotic trait: may drop the target and sour its mood
        if ((traits & (1 << 2)) != 0) {
            if (rand.m_188500_() < 0.12 + (1.0 - base) * 0.3) {
                performPsychoticFlee();
            }
        }
        // stubborn trait: tends to keep its current target
        LivingEntity current = this.f_26135_.m_5448_();
        if ((traits & (1 << 1)) != 0 && current != null && current.equals(target)) {
            if (rand.m_188500_() < 0.6)
                return true;
        }
        // otherwise follow computed chance
        return willAttack;
    }

    private boolean isValidType(LivingEntity e) {
        if (e.m_6095_().m_204039_(SYMBIONT_TAG))
            return false;
        if (e.m_6095_().m_204039_(NO_ENTITIES_TAG))
            return false;
        if (e.m_6095_().m_204039_(ROBOT_TAG))
            return false;
        // Players in creative or spectator mode are never valid targets.
        return !((e instanceof Player player) && (player.m_7500_() || player.m_5833_()));
    }

    protected double m_7623_() {
        // Search and pursuit distance come from the follow-range attribute, not from the distance
        // passed to the constructor.
        return this.f_26135_.m_21133_(Attributes.f_22277_);
    }

    // small helper actions
    private void performFakeAttack(LivingEntity original) {
        // choose a random nearby other entity to pretend to attack
        if (rand.m_188500_() < 0.35) {
            List<LivingEntity> near = infector.m_9236_().m_6443_(LivingEntity.class,
                    infector.m_20191_().m_82400_(6.0), e -> e != null && e != infector && isValidType(e));
            if (!near.isEmpty()) {
                LivingEntity fake = near.get(rand.m_188503_(near.size()));
                infector.m_6710_(fake);
            }
        }
    }

    private void performPsychoticFlee() {
        // drop target
        infector.m_6710_(null);
        // immediate mood swing
        adjustMood(-0.2);
    }

    // ------------------ traits getters ------------------
    private int getTraits() {
        try {
            CompoundTag t = infector.getPersistentData();
            return t.m_128451_(P_TRAITS);
        } catch (Throwable ex) {
            return 0;
        }
    }

    // ------------------ mood helpers ------------------
    private double getMood() {
        try {
            return infector.getPersistentData().m_128459_(P_MOOD);
        } catch (Throwable ex) {
            return 0.0;
        }
    }

    private void adjustMood(double delta) {
        try {
            double m = getMood() + delta;
            // Mood is always kept within -1..1.
            m = Math.max(-1.0, Math.min(1.0, m));
            infector.getPersistentData().m_128347_(P_MOOD, m);
        } catch (Throwable ignored) {
        }
    }

    private void doMoodContagion() {
        // Alter own mood toward average mood of nearby Infectors (range 8)
        List<LivingEntity> near = infector.m_9236_().m_6443_(LivingEntity.class, infector.m_20191_().m_82400_(8.0),
                e -> e != null && e != infector);
        double sum = 0.0;
        int n = 0;
        for (LivingEntity e2 : near) {
            if (e2 instanceof EvolvedShifterEntity) {
                try {
                    CompoundTag t = e2.getPersistentData();
                    double m = t.m_128459_(P_MOOD);
                    sum += m;
                    ++n;
                } catch (Throwable ignored) {
                }
            }
        }
        // With no Infectors nearby, mood is left unchanged.
        if (n == 0)
            return;
        double avg = sum / n;
        double cur = getMood();
        // move a fraction toward average
        double newM = cur + (avg - cur) * 0.18 + (rand.m_188500_() - 0.5) * 0.06;
        infector.getPersistentData().m_128347_(P_MOOD, Math.max(-1.0, Math.min(1.0, newM)));
    }

    // Slightly chaotic function to compute effective chaos level per Infector
    private double computeChaos(double sp) {
        // quasi-periodic terms + randomness + mood + traits
        double t = infector.f_19797_ * 0.02;
        // The stored seed is used first so the value stays steady across reloads.
        double perSeed = infector.getPersistentData().m_128441_(P_PERSONALITY)
                ? infector.getPersistentData().m_128459_(P_PERSONALITY)
                : this.personalitySeed;
        double osc = Math.sin(t + perSeed) * 0.45 + Math.cos(t * 0.7 + perSeed * 1.3) * 0.25;
        double s = sigmoid((sp - 20) * 0.03); // shifted sigmoid so it's more sensitive early
        double m = getMood();
        int traits = getTraits();
        double traitBoost = 0.0;
        if ((traits & (1 << 0)) != 0)
            traitBoost += 0.06;
        if ((traits & (1 << 1)) != 0)
            traitBoost += 0.08;
        if ((traits & (1 << 2)) != 0)
            traitBoost += 0.02;
        double noise = (rand.m_188500_() - 0.5) * 0.28;
        double final_val = s + osc * 0.6 + m * 0.18 + traitBoost + noise;
        // clamp to 0..1
        return Math.max(0.0, Math.min(1.0, (final_val + 1.2) / 2.4));
    }

    private double sigmoid(double x) {
        return 1.0 / (1.0 + Math.exp(-x));
    }
}
