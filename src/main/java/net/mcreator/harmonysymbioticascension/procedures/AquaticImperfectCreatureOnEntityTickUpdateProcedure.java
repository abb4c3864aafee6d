/*
 * Runs one tick of behaviour for a Mob whose state lives in persistent-data keys such as
 * PredatorState, PatrolX/Y/Z, CircleAngle, the cooldown counters and LostTargetTicks. execute
 * reads those keys and passes the m_20069_ and m_5842_ checks, with early returns for dryout and
 * diving. It then runs hunting mode when findTarget returns a live target and cruising mode
 * otherwise. Both modes call lookAt, which only stores TargetYaw and TargetPitch.
 * applyRotationsWithDelay later applies those values on the server executor, so lookAt must run
 * before it each tick.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class AquaticImperfectCreatureOnEntityTickUpdateProcedure {
	/**
	 * handleDryout adds one to DamageCooldown per call and deals 2.0 damage when the count reaches
	 * this value, so one hit lands every 40 consecutive dry ticks.
	 */
	private static final int DRYOUT_DAMAGE_INTERVAL = 40;
	/**
	 * Used three ways: as the lower bound of the charge window (3.6 to 10), as the distance below
	 * which a charge ends, and as a condition on the orbit lunge.
	 */
	private static final double ATTACK_RANGE = 3.6;
	private static final double CHARGE_SPEED = 0.70;
	private static final double CRUISE_SPEED = 0.12;
	private static final double TURN_SPEED_AGGRESSIVE = 0.20;
	private static final double TURN_SPEED_CRUISE = 0.08;
	/**
	 * Values stored under the "PredatorState" key.
	 */
	private static final int STATE_HUNTING = 0;
	private static final int STATE_CRUISING = 1;
	private static final int STATE_CHARGING = 2;
	/**
	 * An entity whose type is in any of these three tags is skipped by both damage loops.
	 */
	private static final TagKey<EntityType<?>> SYMBIONT_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony", "symbionts"));
	private static final TagKey<EntityType<?>> MINECRAFT_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft", "no_entities"));
	private static final TagKey<EntityType<?>> ROBOT_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("btw", "empire"));
	/**
	 * orbitAndStrike crosses the horizontal direction with this axis to get a horizontal sideways
	 * orbit direction.
	 */
	private static final Vec3 UP = new Vec3(0, 1, 0);

	public static void execute(LevelAccessor world, Entity entity) {
		// Every later step needs Mob members, so any other entity does nothing.
		if (entity == null || !(entity instanceof Mob)) return;
		Mob mob = (Mob) entity;
		int state = entity.getPersistentData().m_128451_("PredatorState");
		double patrolX = entity.getPersistentData().m_128459_("PatrolX");
		double patrolY = entity.getPersistentData().m_128459_("PatrolY");
		double patrolZ = entity.getPersistentData().m_128459_("PatrolZ");
		double circleAngle = entity.getPersistentData().m_128459_("CircleAngle");
		int lostTargetTicks = entity.getPersistentData().m_128451_("LostTargetTicks");
		// While m_20069_ is false, only dryout damage and m_20242_(false) run; steering, targeting
		// and rotation are all skipped.
		if (!entity.m_20069_()) {
			handleDryout(entity, world);
			entity.m_20242_(false);
			return;
		} else {
			entity.m_20242_(true);
		}
		if (!entity.m_6084_()) {
			Vec3 moveDir = new Vec3(0, -0.01, 0);
			entity.m_246865_(moveDir);
		}
		// Resetting here means dryout ticks must be consecutive: one tick that passes the first
		// check restarts the 40-tick count.
		entity.getPersistentData().m_128347_("DamageCooldown", 0);
		// When m_5842_ is false the mob is pushed down and the tick ends, so the rotation stored
		// by lookAt is not applied that tick.
		if (!entity.m_5842_()) {
			diveDown(entity);
			return;
		}
		entity.m_20301_(300);
		LivingEntity target = findTarget(mob);
		if (target != null && target.m_6084_()) {
			entity.getPersistentData().m_128405_("LostTargetTicks", 0);
			if (state != STATE_CHARGING) {
				state = STATE_HUNTING;
			}
			executeHuntingMode(entity, mob, target, world);
			// Count ticks spent stuck behind a door or trapdoor while the target is near
			boolean targetClose = mob.m_20280_(target) <= 30.0;
			Vec3 dir = target.m_20182_().m_82546_(mob.m_20182_()).m_82541_();
			double checkDistance = 1.2;
			// Probe point is 1.0 above the mob plus 1.2 along the unit direction to the target; a
			// target due east gives a point 1.2 east and 1 up.
			Vec3 checkPosVec = mob.m_20182_().m_82520_(0, 1.0, 0).m_82549_(dir.m_82490_(checkDistance));
			BlockPos checkPos = BlockPos.m_274446_(checkPosVec);
			BlockState block = mob.m_9236_().m_8055_(checkPos);
			boolean obstacle = block.m_204336_(BlockTags.f_13103_) || block.m_204336_(BlockTags.f_13055_);
			CompoundTag tag = mob.getPersistentData();
			int frustration = tag.m_128451_("DoorFrustration");
			if (obstacle && targetClose) {
				frustration++;
			} else {
				frustration = 0;
			}
			tag.m_128405_("DoorFrustration", frustration);
			// Turns true on the 11th consecutive tick with an obstacle and a close target, and any
			// tick without both resets it.
			boolean canBreakDoors = frustration > 10;
			mob.getPersistentData().m_128379_("CanBreakDoors", canBreakDoors);
		} else {
			// Zeroing both cooldowns makes the next hunt start fresh: orbitAndStrike can fire at
			// once, and direct steering waits at least 20 ticks of BreathCooldown.
			int lost = lostTargetTicks + 1;
			entity.getPersistentData().m_128405_("MentalCooldown", 0);
			entity.getPersistentData().m_128405_("BreathCooldown", 0);
			entity.getPersistentData().m_128405_("LostTargetTicks", lost);
			if (lost < 60 && state == STATE_HUNTING) {
				state = STATE_CRUISING;
			}
			executeCruisingMode(entity, mob, patrolX, patrolY, patrolZ, circleAngle, world);
		}
		applyRotationsWithDelay(world, mob);
	}
	// Applies the rotation stored by lookAt on the server thread after the current tick work
	private static void applyRotationsWithDelay(LevelAccessor world, Mob mob) {
		if (world instanceof ServerLevel) {
			((ServerLevel) world).m_7654_().execute(() -> {
				if (mob.m_6084_()) {
					float yaw = mob.getPersistentData().m_128457_("TargetYaw");
					float pitch = mob.getPersistentData().m_128457_("TargetPitch");
					mob.m_146922_(yaw);
					mob.m_146926_(pitch);
					mob.f_20883_ = yaw;
					mob.f_20885_ = yaw;
				}
			});
		}
	}
	private static void executeHuntingMode(Entity entity, Mob mob, LivingEntity target, LevelAccessor world) {
	    Vec3 predatorPos = entity.m_20182_();
	    // Aims at a point 30% of the way up the target's m_20206_ height instead of its base.
	    Vec3 targetPos = target.m_20182_().m_82520_(0, target.m_20206_() * 0.3, 0);
	    double distance = predatorPos.m_82554_(targetPos);
	    // Every 20 ticks while both entities pass m_20069_, a 25-tick VULNERABILITY effect is
	    // applied, so each application lasts 5 ticks past the next one.
	    if (entity.m_20069_() && target.m_20069_() && entity.f_19797_ % 20 == 0) {
	        target.m_7292_(new MobEffectInstance(HarmonySymbioticAscensionModMobEffects.VULNERABILITY.get(), 25, 0, false, false));
	    }
	    // Example: at distance 6 the state becomes CHARGING; at 2 or 12 it is left unchanged.
	    boolean shouldCharge = distance < 10.0 && distance > ATTACK_RANGE;
	    if (shouldCharge) {
	        entity.getPersistentData().m_128405_("PredatorState", STATE_CHARGING);
	    }
	    // Re-read so that a CHARGING value written just above counts this same tick.
	    int currentState = entity.getPersistentData().m_128451_("PredatorState");
	    lookAt(entity, targetPos, 1.0);
	    double speed;
	    double turnSpeed;
	    if (currentState == STATE_CHARGING) {
	        speed = CHARGE_SPEED;
	        turnSpeed = TURN_SPEED_AGGRESSIVE * 1.3;
	        // Only the stored state drops back to HUNTING; this tick still uses charge speed.
	        if (distance < ATTACK_RANGE) {
	            entity.getPersistentData().m_128405_("PredatorState", STATE_HUNTING);
	        }
	    } else {
	        speed = CHARGE_SPEED * 0.5;
	        turnSpeed = TURN_SPEED_AGGRESSIVE;
	    }
	    // executeImpact sets this counter to 15, so after a strike the next read of 13 (two ticks
	    // later) gives a single backward bounce of -0.4 along m_20154_ plus 0.1 up, and orbiting
	    // resumes once the read value reaches 0.
	    int ment = entity.getPersistentData().m_128451_("MentalCooldown");
	    entity.getPersistentData().m_128405_("MentalCooldown", ment - 1);
	    // No cooldown here: cone damage is tried on every hunting tick while farther than 2.
	    if (distance > 2) {
	        executeChargeAreaDamage(entity, mob, world);
	    }
	    // Both close-range branches return before the BreathCooldown movement. Because this branch
	    // takes (1.4, 3) when not charging, back-off applies at 1.4 or less, or at 1.5 or less
	    // while charging.
	    if (distance < 3 && distance > 1.4 && currentState != STATE_CHARGING) {
	        if (ment <= 0) {
	            orbitAndStrike(entity, target, distance, world);
	        } else if (ment == 13) {
	            Vec3 bounce = entity.m_20154_().m_82490_(-0.4).m_82520_(0, 0.1, 0);
	            entity.m_20256_(bounce);
	        }
	        return;
	    } else if (distance <= 1.5) {
	        Vec3 backOff = targetPos.m_82546_(entity.m_20182_()).m_82541_().m_82490_(-0.4);
	        entity.m_20334_(backOff.f_82479_, 0.1, backOff.f_82481_);
	        return;
	    }
	    // Direct steering starts only once the counter reaches a threshold drawn fresh each tick
	    // from [20, 90). The counter is reset only when the target is lost, so from 90 onward
	    // every tick steers.
	    int delay = entity.getPersistentData().m_128451_("BreathCooldown");
	    entity.getPersistentData().m_128405_("BreathCooldown", delay + 1);
	    if (delay < (20 + Math.random() * 70)) {
		    return;
	    }
	    Vec3 moveDir = calculateAggressiveVector(entity, targetPos, distance, speed, target.m_5842_());
	    entity.m_20256_(moveDir);
	}
	private static void spawnCritParticles(Entity entity) {
	    // executeImpact, the only caller, runs it only after confirming world is a ServerLevel.
	    // Each call emits one particle at a random offset of up to one width horizontally and one
	    // height vertically, shifted by the current motion.
	    ServerLevel serverLevel = (ServerLevel) entity.m_9236_();
	    double x = entity.m_20185_() + (Math.random() - 0.5) * entity.m_20205_() * 2;
	    double y = entity.m_20186_() + (Math.random() - 0.5) * entity.m_20206_() * 2;
	    double z = entity.m_20189_() + (Math.random() - 0.5) * entity.m_20205_() * 2;
	    Vec3 motion = entity.m_20184_();
	    serverLevel.m_8767_(
	        ParticleTypes.f_123797_,
	        x + motion.f_82479_,
	        y + motion.f_82480_,
	        z + motion.f_82481_,
	        1, 
	        0, 0, 0, 
	        0
	    );
	}
	private static void executeCruisingMode(Entity entity, Mob mob, double patrolX, double patrolY, double patrolZ, double circleAngle, LevelAccessor world) {
	    entity.getPersistentData().m_128405_("PredatorState", STATE_CRUISING);
	    Vec3 currentPos = entity.m_20182_();
	    // A new centre is chosen when none was stored (all three zero), when m_82531_ exceeds 400,
	    // or when CruiseTimer runs out. The centre is the current spot with Y moved at most ±2, so
	    // the ±3 clamp never binds. The timer is 400 to 999 ticks.
	    if (patrolX == 0 && patrolY == 0 && patrolZ == 0 || currentPos.m_82531_(patrolX, patrolY, patrolZ) > 400 || entity.getPersistentData().m_128451_("CruiseTimer") <= 0) {
	        RandomSource rand = RandomSource.m_216327_();
	        double newY = currentPos.f_82480_ + (rand.m_188500_() - 0.5) * 4.0;
	        patrolX = currentPos.f_82479_;
	        patrolY = Mth.m_14008_(newY, currentPos.f_82480_ - 3.0, currentPos.f_82480_ + 3.0);
	        patrolZ = currentPos.f_82481_;
	        circleAngle = rand.m_188500_() * Math.PI * 2;
	        entity.getPersistentData().m_128347_("PatrolX", patrolX);
	        entity.getPersistentData().m_128347_("PatrolY", patrolY);
	        entity.getPersistentData().m_128347_("PatrolZ", patrolZ);
	        entity.getPersistentData().m_128347_("CircleAngle", circleAngle);
	        entity.getPersistentData().m_128405_("CruiseTimer", 400 + rand.m_188503_(600));
	    }
	    int timer = entity.getPersistentData().m_128451_("CruiseTimer") - 1;
	    entity.getPersistentData().m_128405_("CruiseTimer", timer);
	    double radius = 12.0;
	    double speed = CRUISE_SPEED;
	    // The angle grows 0.015 rad per tick, so a full circle of radius 12 takes about 419 ticks,
	    // while targetY bobs ±1.5 at 0.3 times that rate.
	    circleAngle += 0.015;
	    entity.getPersistentData().m_128347_("CircleAngle", circleAngle);
	    double targetX = patrolX + Math.cos(circleAngle) * radius;
	    double targetZ = patrolZ + Math.sin(circleAngle) * radius;
	    double targetY = patrolY + Math.sin(circleAngle * 0.3) * 1.5;
	    Vec3 targetPos = new Vec3(targetX, targetY, targetZ);
	    lookAt(entity, targetPos, TURN_SPEED_CRUISE);
	    Vec3 toTarget = targetPos.m_82546_(currentPos).m_82541_().m_82490_(speed);
	    Vec3 currentMove = entity.m_20184_();
	    // Each axis moves 10% of the way toward the desired velocity per tick, and a constant
	    // 0.0025 is added upward.
	    Vec3 newMove = new Vec3(
	        Mth.m_14139_(0.1f, currentMove.f_82479_, toTarget.f_82479_),
	        0.0025 + Mth.m_14139_(0.1f, currentMove.f_82480_, toTarget.f_82480_),
	        Mth.m_14139_(0.1f, currentMove.f_82481_, toTarget.f_82481_)
	    );
	    entity.m_20256_(newMove);
	}
	private static void orbitAndStrike(Entity entity, LivingEntity target, double distance, LevelAccessor world) {
	    Vec3 predatorPos = entity.m_20182_();
	    Vec3 targetPos = target.m_20182_();
	    boolean targetUnderWater = target.m_5842_();
	    // When the target fails m_5842_ and m_60795_ holds for the block above the predator, the
	    // aim height is replaced by the predator's own block Y minus 0.2, so vertical steering
	    // stays at its current level.
	    if (!targetUnderWater) {
	        BlockPos currentPos = BlockPos.m_274446_(predatorPos);
	        double y = currentPos.m_123342_();
	        if (entity.m_9236_().m_8055_(currentPos.m_7494_()).m_60795_()) {
	            targetPos = new Vec3(targetPos.f_82479_, y - 0.2, targetPos.f_82481_);
	        }
	    }
	    Vec3 toTarget = targetPos.m_82546_(predatorPos);
	    double horizontalDist = Math.sqrt(toTarget.f_82479_ * toTarget.f_82479_ + toTarget.f_82481_ * toTarget.f_82481_);
	    double minOrbitRadius = 2.2;
	    // Inside 2.2 blocks horizontally the mob is pushed away at 0.3 and 0.1 up, and no orbit or
	    // strike happens that tick.
	    if (horizontalDist < minOrbitRadius) {
	        Vec3 away = toTarget.m_82541_().m_82490_(-0.3);
	        entity.m_20334_(away.f_82479_, 0.1, away.f_82481_);
	        return;
	    }
	    Vec3 horizontalToTarget = new Vec3(toTarget.f_82479_, 0, toTarget.f_82481_).m_82541_();
	    Vec3 orbitDir = horizontalToTarget.m_82537_(UP).m_82541_();
	    // Reverse the orbit direction every 100 ticks
	    if ((entity.f_19797_ / 100) % 2 == 0) {
	        orbitDir = orbitDir.m_82490_(-1);
	    }
	    double orbitSpeed = 0.3;
	    // Example: at distance 2.8 the inward pull is (0.6 / 8) * 0.15 = 0.01125; at 2.2 or less
	    // it is 0.
	    double approachFactor = Math.max(0, (distance - minOrbitRadius) / 8.0) * 0.15;
	    Vec3 orbitMove = orbitDir.m_82490_(orbitSpeed).m_82549_(horizontalToTarget.m_82490_(approachFactor));
	    double yDiff = targetPos.f_82480_ - predatorPos.f_82480_;
	    // Vertical speed is the height gap times 0.1, clamped to ±0.2, plus a ±0.05 sine bob.
	    double ySpeed = Mth.m_14008_(yDiff * 0.1, -0.2, 0.2) + Math.sin(entity.f_19797_ * 0.1) * 0.05;
	    entity.m_20334_(orbitMove.f_82479_, ySpeed, orbitMove.f_82481_);
	    boolean goodAngle = Math.abs(horizontalToTarget.m_82526_(orbitDir)) < 0.3;
	    // The lunge is tried every 24 ticks with a 70% chance. Its horizontal speed is 1.8 * 1.5 =
	    // 2.7 along the target direction, and its vertical speed is half the scaled Y plus 0.2.
	    if (entity.f_19797_ % 24 == 0 && goodAngle && distance < ATTACK_RANGE && Math.random() > 0.3) {
	        Vec3 chargeDir = toTarget.m_82541_().m_82490_(1.8);
	        entity.m_20334_(chargeDir.f_82479_ * 1.5, chargeDir.f_82480_ * 0.5 + 0.2, chargeDir.f_82481_ * 1.5);
	        executeImpact(entity, target, world);
	    }
	}
	private static void executeChargeAreaDamage(Entity entity, Mob mob, LevelAccessor world) {
        if (!(world instanceof ServerLevel)) return;
		Vec3 lookDir = mob.m_20154_().m_82541_();
		Vec3 eyePos = mob.m_20299_(1.0f);
		double damageRange = 2.8;
		// cos 70° is about 0.342, so only victims within 70° of the look direction pass the dot
		// test.
		double damageAngle = Math.cos(Math.toRadians(70));
		AABB searchBox = mob.m_20191_().m_82400_(damageRange + 1.0);
		// The box is grown by 3.8 to gather candidates, and the exact reach test then limits hits
		// to a squared distance of 2.8² = 7.84.
		for (LivingEntity victim : ((ServerLevel) world).m_45976_(LivingEntity.class, searchBox)) {
			// The creature itself and entities with any of the three excluded type tags are never
			// damaged.
			if (victim == mob || victim instanceof LivingEntity &&
			    (victim.m_6095_().m_204039_(SYMBIONT_TAG) ||
			     victim.m_6095_().m_204039_(MINECRAFT_TAG) ||
			     victim.m_6095_().m_204039_(ROBOT_TAG))) {
				continue;
			}
			Vec3 toVictim = victim.m_20182_().m_82546_(eyePos).m_82541_();
			double dot = lookDir.m_82526_(toVictim);
			if (dot > damageAngle && mob.m_20280_(victim) <= damageRange * damageRange) {
				// Deals a flat 20 per tick to each qualifying victim and adds 0.3 knockback along
				// the direction plus 0.2 up to its current motion.
				victim.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
						.m_246971_(DamageTypes.f_268566_), entity), 20);
				Vec3 knockback = toVictim.m_82490_(0.3).m_82520_(0, 0.2, 0);
				victim.m_20256_(victim.m_20184_().m_82549_(knockback));
			}
		}
	}
	private static Vec3 calculateAggressiveVector(Entity entity, Vec3 targetPos, double distance, double speed, boolean isUnderWater) {
		Vec3 currentPos = entity.m_20182_();
		Vec3 toTarget = targetPos.m_82546_(currentPos);
		double len = toTarget.m_82553_();
		// The length guard avoids dividing by zero when the predator sits exactly on the aim
		// point.
		if (len > 0) toTarget = toTarget.m_82490_(1.0 / len);
		double yDiff = targetPos.f_82480_ - currentPos.f_82480_;
		// Example: a height gap of 5 gives 0.5, which is clamped to 0.3.
		double yBoost = Mth.m_14008_(yDiff * 0.1, -0.3, 0.3);
		boolean cantSwimUp = false;
		boolean blockedAhead = false;
		// The fallback cases apply only when the target fails m_5842_ and m_60795_ holds above the
		// predator. The probe then checks the block 0.9 ahead along the horizontal look direction.
		if (!isUnderWater) {
			BlockPos pos = BlockPos.m_274446_(currentPos);
			if (entity.m_9236_().m_8055_(pos.m_7494_()).m_60795_()) {
				cantSwimUp = true;
				Vec3 lookDir = new Vec3(entity.m_20154_().f_82479_, 0, entity.m_20154_().f_82481_);
				BlockPos aheadPos = BlockPos.m_274561_(currentPos.f_82479_ + lookDir.f_82479_ * 0.9, currentPos.f_82480_, currentPos.f_82481_ + lookDir.f_82481_ * 0.9);
				blockedAhead = entity.m_9236_().m_8055_(aheadPos).m_280296_();
			}
		}
		// In the normal case the mob steers straight at the target with a height boost. When the
		// way ahead is blocked and m_5842_ holds, it hops forward 0.3 and up 0.3; otherwise it
		// moves horizontally only.
		if (!cantSwimUp) {
			return new Vec3(toTarget.f_82479_ * speed, toTarget.f_82480_ * speed + yBoost, toTarget.f_82481_ * speed);
		} else if (blockedAhead && entity.m_5842_()) {
			return new Vec3(entity.m_20154_().f_82479_ * 0.3, 0.3, entity.m_20154_().f_82481_ * 0.3);
		} else {
			return new Vec3(toTarget.f_82479_ * speed, 0, toTarget.f_82481_ * speed);
		}
	}
	private static void executeImpact(Entity entity, LivingEntity target, LevelAccessor world) {
		if (!(world instanceof ServerLevel)) return;
		Vec3 impactPos = entity.m_20182_();
		double damageRadius = 4;
		double damageAmount = 8.0;
		double knockbackStrength = 0.1;
		// The chosen target always takes the full 8.0 before the area pass.
		target.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), (float) damageAmount);
		AABB damageBox = new AABB(impactPos.f_82479_ - damageRadius, impactPos.f_82480_ - 1.0, impactPos.f_82481_ - damageRadius, impactPos.f_82479_ + damageRadius, impactPos.f_82480_ + 1.0, impactPos.f_82481_ + damageRadius);
		for (LivingEntity victim : ((ServerLevel) world).m_45976_(LivingEntity.class, damageBox)) {
			if (victim == entity || victim.m_6095_().m_204039_(SYMBIONT_TAG) || victim.m_6095_().m_204039_(ROBOT_TAG) || victim.m_6095_().m_204039_(MINECRAFT_TAG)) {
				continue;
			}
			double distSq = victim.m_20238_(impactPos);
			// The box is ±4 horizontally but only ±1 vertically, and this check trims its corners
			// to a 4-block radius.
			if (distSq > damageRadius * damageRadius) continue;
			// Damage falls off linearly with distance from the impact point
			double dist = Math.sqrt(distSq);
			double damageFalloff = 1.0 - (dist / damageRadius);
			double finalDamage = damageAmount * damageFalloff;
			// Example: a victim 2 away gets falloff 0.5, so 4.0 damage and 0.05 knockback plus
			// 0.15 up. Beyond 3.5 the damage falls to 1.0 or less and the victim is skipped.
			if (finalDamage > 1.0) {
				victim.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity), (float) finalDamage);
				Vec3 toVictim = victim.m_20182_().m_82546_(impactPos).m_82541_();
				if (toVictim.m_82556_() < 0.0001) toVictim = new Vec3(0, 1, 0);
				Vec3 knockback = toVictim.m_82490_(knockbackStrength * damageFalloff).m_82520_(0, 0.15, 0);
				victim.m_20256_(victim.m_20184_().m_82549_(knockback));
			}
		}
		// This value gates orbitAndStrike through the MentalCooldown countdown in
		// executeHuntingMode.
		entity.getPersistentData().m_128405_("MentalCooldown", 15);
		// The particle count is the smallest integer not below 6h² + 3; a height of 2 gives 27
		// particles.
		for (int i = 0; i < (6.0F * target.m_20206_() * target.m_20206_() + 3.0F); i++) {
		    spawnCritParticles(entity);
		}
	}
	private static LivingEntity findTarget(Mob mob) {
		// Returns m_5448_ only while it passes m_6084_; otherwise the caller cruises.
		if (mob.m_5448_() != null && mob.m_5448_().m_6084_()) {
			return mob.m_5448_();
		}
		return null;
	}
	// Computes a smoothed rotation towards the position and stores it for applyRotationsWithDelay
	private static void lookAt(Entity entity, Vec3 targetPos, double speed) {
		Vec3 eyePos = entity.m_20299_(1.0f);
		Vec3 dir = targetPos.m_82546_(eyePos);
		if (dir.m_82556_() < 0.0001) {
			return;
		}
		dir = dir.m_82541_();
		// Example: a direction of (0, 0, 1) gives atan2 = 90°, so the yaw is 0. Pitch is asin of
		// minus the Y component, so looking up gives a negative pitch.
		double targetYaw = Math.toDegrees(Math.atan2(dir.f_82481_, dir.f_82479_)) - 90.0;
		double sinPitch = -dir.f_82480_;
		sinPitch = Mth.m_14008_(sinPitch, -1.0, 1.0);
		double targetPitch = Math.toDegrees(Math.asin(sinPitch));
		float currentYaw = entity.m_146908_();
		float currentPitch = entity.m_146909_();
		// Wrapping the differences makes the turn take the short way around the circle.
		float yawDiff = (float) Mth.m_14175_(targetYaw - currentYaw);
		float pitchDiff = (float) Mth.m_14175_(targetPitch - currentPitch);
		// Speed is the fraction of the gap closed per tick: hunting passes 1.0, which turns fully
		// at once, and cruising passes 0.08, which turns 8% per tick.
		float newYaw = currentYaw + yawDiff * (float) speed;
		float newPitch = currentPitch + pitchDiff * (float) speed;
		newPitch = Mth.m_14036_(newPitch, -80.0f, 80.0f);
		entity.getPersistentData().m_128350_("TargetYaw", newYaw);
		entity.getPersistentData().m_128350_("TargetPitch", newPitch);
	}
	private static void handleDryout(Entity entity, LevelAccessor world) {
		// Stored as a double; execute zeroes it whenever the dry branch is not taken.
		double cd = entity.getPersistentData().m_128459_("DamageCooldown") + 1;
		if (cd >= DRYOUT_DAMAGE_INTERVAL) {
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268752_)), 2.0f);
			cd = 0;
		}
		entity.getPersistentData().m_128347_("DamageCooldown", cd);
	}
	private static void diveDown(Entity entity) {
		// Halves horizontal motion and sets vertical motion to -0.4.
		entity.m_20334_(entity.m_20184_().f_82479_ * 0.5, -0.4, entity.m_20184_().f_82481_ * 0.5);
	}
}
