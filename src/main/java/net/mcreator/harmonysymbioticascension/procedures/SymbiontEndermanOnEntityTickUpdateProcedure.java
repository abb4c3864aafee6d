/*
 * Runs the symbiont enderman's behaviour once per tick for a living mob. It zeroes fall damage,
 * emits particles, counts down cooldowns, picks a combat behaviour from the horizontal distance to
 * its target, may teleport at random, refreshes the synced "reached" flag and then hands off to
 * the jump and swim procedure. Cooldowns and flags live in the entity's persistent NBT, so they
 * carry across ticks. Teleports are staged over later server ticks through the mod's work queue,
 * which hides the mob and sets its synced scale to -100 until it reappears.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import java.util.List;
import java.util.UUID;

import net.mcreator.harmonysymbioticascension.HarmonySymbioticAscensionMod;
import net.mcreator.harmonysymbioticascension.entity.SymbiontEndermanEntity;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.StainedGlassBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SymbiontEndermanOnEntityTickUpdateProcedure {
	/**
	 * A fixed id lets applyRageArmor remove the previous modifier before adding a new one, so at
	 * most one rage modifier is on the armor attribute.
	 */
	private static final UUID RAGE_ARMOR_UUID = UUID.fromString("91c3b7aa-5f1e-4d8e-9a2b-123456789abc");
	/**
	 * At or below this horizontal distance to the target, strikeBehaviour runs.
	 */
	private static final double STRIKE_RANGE = 1.8D; // Strike range
	/**
	 * Beyond strike range and up to this distance, pressureBehaviour runs. Any farther and the mob
	 * chases.
	 */
	private static final double PRESSURE_RANGE = 6.0D;
	/**
	 * A target farther than this makes shouldTacticalTeleport return true.
	 */
	private static final double CHASE_RANGE = 20.0D;
	/**
	 * Entity types in this tag are left out of the strike's area hit.
	 */
	private static final TagKey<EntityType<?>> SYMBIONT_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony:symbionts"));

	public static void execute(LevelAccessor world, Entity entity) {

		// Anything that is not a living Mob is ignored for the whole tick.
		if (entity instanceof Mob mob && entity.m_6084_()) {
			// We disable fall damage.
			entity.f_19789_ = 0f;

			// Particles are held back while invisible, which is the state teleport puts the mob
			// in.
			if (!entity.m_20145_()) {
				spawnParticles(entity, 2);
			}

			// Cooldowns drop before any behaviour reads them, so a cooldown set to 15 during think
			// reaches 0 on the 15th following tick.
			tickCooldowns(entity);

			// Without a live target, all combat is skipped and the mob is marked not aggressive.
			if (isAggressive(mob)) {
				think(mob);
			} else {
				mob.m_6858_(false);
			}

			teleportRandomly(mob);
			// This runs after think, so pressure and chase speeds come from the flag written on
			// the previous tick.
			updateLogic(mob);

			SymbiontJumpAndSwimProcedure.execute(entity.m_9236_(), entity);
		} else {
			return;
		}

	}

	/**
	 * Only called when isAggressive has confirmed a live target. It aims, applies rage armor and
	 * the Opportunist effect, then runs exactly one of tactical teleport, strike, pressure or
	 * chase.
	 */
	private static void think(Mob entity) {
		LivingEntity target = entity.m_5448_();
		lookInstant(entity, target);

		// ratio is the fraction of health lost. At 80 of 100 health, ratio is 0.2, so rage is 0.8
		// and 9.6 bonus armor is added. Once a third or more is lost, this call is skipped and the
		// last modifier stays as set.
		float ratio = 1f - (entity.m_21223_() / entity.m_21233_());
		if (ratio < 0.33f) {
			applyRageArmor(entity, 1f - ratio);
		}

		CompoundTag tag = entity.getPersistentData();
		// effect_cooldown is counted down here rather than in tickCooldowns, so it only runs down
		// while the mob has a target. At zero it gives 300 ticks of Opportunist at amplifier 2
		// without particles, then waits 0 to 1499 ticks.
		if (tag.m_128451_("effect_cooldown") > 0) {
			tag.m_128405_("effect_cooldown", tag.m_128451_("effect_cooldown") - 1);
		} else {
			target.m_7292_(new MobEffectInstance(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get(), 300, 2, false, false));
			tag.m_128405_("effect_cooldown", (int) (Math.random() * 1500));
		}

		double dx = target.m_20185_() - entity.m_20185_();
		double dz = target.m_20189_() - entity.m_20189_();
		double distance = Math.sqrt(dx * dx + dz * dz);
		Vec3 direction = new Vec3(dx, 0, dz);
		// When the target stands on the same X and Z there is no direction to steer, so nothing
		// else happens that tick.
		if (direction.m_82553_() == 0) {
			return;
		}
		direction = direction.m_82541_();

		// This check comes first so it can override strike range. A target more than 2.4 blocks
		// above triggers a teleport even when adjacent.
		if (shouldTacticalTeleport(entity, target, distance)) {
			teleportNearTarget(entity, target);
			return;
		}

		if (distance <= STRIKE_RANGE) {
			strikeBehaviour(entity, target, direction);
			return;
		}

		// Clearing the flag whenever the target is beyond strike range re-arms the area hit for
		// the next time the mob closes in.
		entity.getPersistentData().m_128379_("area_damage", false);
		if (distance <= PRESSURE_RANGE) {
			pressureBehaviour(entity, target, direction);

			if (!entity.m_20145_()) {
				breakBlocksInFront(entity);
			}
			return;
		}
		chaseBehaviour(entity, direction, distance);
	}

	/**
	 * Stops pathing and caps the target's invulnerability at 6 ticks so hits land sooner. Every 15
	 * ticks it lunges with a 0.25 push toward the target.
	 */
	private static void strikeBehaviour(Mob entity, LivingEntity target, Vec3 direction) {
		entity.m_6858_(true);
		entity.m_21573_().m_26573_();

		if (target.f_19802_ > 6) {
			target.f_19802_ = 6;
		}

		if (entity.getPersistentData().m_128451_("lunge_cd") == 0) {
			entity.m_246865_(direction.m_82490_(0.25D));
			entity.f_19812_ = true;
			entity.getPersistentData().m_128405_("lunge_cd", 15);
		}

		// The area hit lands once until area_damage is cleared, and every living non-symbiont
		// within 2 blocks is hit, in any direction.
		if (!entity.getPersistentData().m_128471_("area_damage") && !entity.m_20145_()) {
			double radius = 2.0D;

			LivingEntity attacker = entity;
			// The mob's own box is grown by 2 on every axis, so reach is measured from its edges
			// rather than its centre.
			List<LivingEntity> nearby = entity.m_9236_().m_6443_(LivingEntity.class, entity.m_20191_().m_82400_(radius),
					e -> e != attacker && e.m_6084_() && !e.m_6095_().m_204039_(SYMBIONT_TAG));

			DamageSources damageSources = attacker.m_269291_();
			for (LivingEntity e : nearby) {
				// Zeroing invulnerability lets the 16 damage land even on an entity that was just
				// hurt.
				e.f_19802_ = 0;
				e.m_6469_(damageSources.m_269333_(attacker), 16.0F);
			}

			entity.getPersistentData().m_128379_("area_damage", true);
		}
	}

	/**
	 * Moves forward at 0.4 while the target is not reached, else at 0.08, plus a sideways 0.18 ×
	 * 0.6 = 0.108 that switches side every 30 ticks via tickCount % 60.
	 */
	private static void pressureBehaviour(Mob entity, LivingEntity target, Vec3 direction) {
		entity.m_6858_(true);

		double speed = running(entity) ? 0.4 : 0.08D;

		Vec3 strafe = new Vec3(-direction.f_82481_, 0, direction.f_82479_);
		strafe = strafe.m_82490_((entity.f_19797_ % 60 < 30 ? 1 : -1) * 0.18D);

		Vec3 impulse = direction.m_82490_(speed).m_82549_(strafe.m_82490_(0.6D));
		limitAndApplyMotion(entity, impulse);

		// This is an anti-kite check: it applies when the target moves faster than 0.4 per tick
		// and is more than 4 blocks away. The 60-tick cooldown is set whether or not a teleport
		// happened.
		if (target.m_20184_().m_82553_() > 0.4D && entity.m_20270_(target) > 4.0F) {
			if (entity.getPersistentData().m_128451_("anti_kite_cd") == 0) {
				double dx = target.m_20185_() - entity.m_20185_();
				double dz = target.m_20189_() - entity.m_20189_();
				double distance = Math.sqrt(dx * dx + dz * dz);
				if (shouldTacticalTeleport(entity, target, distance)) {
					teleportNearTarget(entity, target);
				}
				entity.getPersistentData().m_128405_("anti_kite_cd", 60);
			}
		}
	}

	/**
	 * Straight-line approach with no strafe, and the aggressive flag is cleared.
	 */
	private static void chaseBehaviour(Mob entity, Vec3 direction, double distance) {
		entity.m_6858_(false);

		double speed = running(entity) ? 0.35 : 0.08D;

		Vec3 impulse = direction.m_82490_(speed);
		limitAndApplyMotion(entity, impulse);
	}

	/**
	 * Returning true also starts tactical_tp_cd, so a caller that gets true must teleport. The
	 * checks in order are: target over 2.4 blocks higher (80 ticks), no line of sight (60 ticks),
	 * farther than CHASE_RANGE (80 ticks).
	 */
	private static boolean shouldTacticalTeleport(Mob entity, LivingEntity target, double distance) {
		if (entity.getPersistentData().m_128451_("tactical_tp_cd") > 0) {
			return false;
		}

		if (target.m_20186_() - entity.m_20186_() > 2.4D) {
			entity.getPersistentData().m_128405_("tactical_tp_cd", 80);
			return true;
		}
		if (!entity.m_142582_(target)) {
			entity.getPersistentData().m_128405_("tactical_tp_cd", 60);
			return true;
		}
		if (distance > CHASE_RANGE) {
			entity.getPersistentData().m_128405_("tactical_tp_cd", 80);
			return true;
		}
		return false;
	}

	/**
	 * Pushes only when the mob is on the ground and its horizontal speed is at most 0.55, so
	 * repeated impulses cannot stack without limit.
	 */
	private static void limitAndApplyMotion(Mob entity, Vec3 impulse) {
		if (!entity.m_20096_()) {
			return;
		}

		Vec3 current = entity.m_20184_();
		Vec3 horizontal = new Vec3(current.f_82479_, 0, current.f_82481_);

		if (horizontal.m_82553_() > 0.55D) {
			return;
		}

		entity.m_246865_(impulse);
		entity.f_19812_ = true;
	}

	private static boolean isAggressive(Mob entity) {
		LivingEntity target = entity.m_5448_();
		return target != null && target.m_6084_();
	}

	/**
	 * effect_cooldown is left out here because think counts it down itself.
	 */
	private static void tickCooldowns(Entity entity) {
		CompoundTag tag = entity.getPersistentData();
		decrement(tag, "lunge_cd");
		decrement(tag, "anti_kite_cd");
		decrement(tag, "tactical_tp_cd");
		decrement(tag, "random_tp");
	}

	/**
	 * A missing key reads as 0, so values never go below zero.
	 */
	private static void decrement(CompoundTag tag, String key) {
		if (tag.m_128451_(key) > 0) {
			tag.m_128405_(key, tag.m_128451_(key) - 1);
		}
	}

	/**
	 * Deferred by one tick and re-checks the target is alive then. It aims at the top of the
	 * target's box, its Y plus its height.
	 */
	private static void lookInstant(Entity entity, Entity target) {
		HarmonySymbioticAscensionMod.queueServerWork(1, () -> {
			if (target.m_6084_()) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_() + target.m_20206_(), target.m_20189_()));
			}
		});
	}

	private static void stopMoving(Mob entity) {
		entity.m_21573_().m_26573_();
		entity.m_20256_(Vec3.f_82478_);
	}

	/**
	 * Server side only. Spread is 0.3, 1.1, 0.3 and speed is 0.3.
	 */
	private static void spawnParticles(Entity entity, int number) {
		if (entity.m_9236_() instanceof ServerLevel _level) {
			_level.m_8767_(ParticleTypes.f_123760_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), number, 0.3, 1.1, 0.3, 0.3);
		}
	}

	/**
	 * About a 5% chance per tick passes the random roll. random_tp is set only on success, so a
	 * rejected spot can be retried on the next tick.
	 */
	private static void teleportRandomly(Mob entity) {
		if (entity.m_9236_() instanceof ServerLevel level) {
			if (entity.m_217043_().m_188501_() > 0.05f)
				return;
			CompoundTag tag = entity.getPersistentData();
			String key = "random_tp";
			int cooldown = tag.m_128451_(key);
			if (cooldown > 0)
				return;

			double range = 30;
			// The horizontal offsets are uniform in [-30, 30), and the vertical offset is an
			// integer from -4 to 3.
			double dx = (entity.m_217043_().m_188500_() - 0.5) * 2 * range;
			double dz = (entity.m_217043_().m_188500_() - 0.5) * 2 * range;
			double dy = entity.m_217043_().m_188503_(8) - 4;
			double targetX = entity.m_20185_() + dx;
			// Y is clamped to the world's minimum up to the build height, though the horizontal
			// offset can reach 30 blocks either way.
			double targetY = Math.max(level.m_141937_(), Math.min(level.m_151558_(), entity.m_20186_() + dy));
			double targetZ = entity.m_20189_() + dz;
			BlockPos newPos = BlockPos.m_274561_(targetX, targetY, targetZ);
			if (isValidTeleportPos(level, newPos, entity)) {
				teleport(entity, newPos.m_123341_() + 0.5D, targetY, newPos.m_123343_() + 0.5D);
				tag.m_128405_(key, 100);
			}
		} else
			return;
	}

	/**
	 * Makes up to 5 tries on a ring 3 to 7 blocks around the target at the target's height. On
	 * success, the target is marked stuck in air with a 0.05 multiplier, which slows its next
	 * move.
	 */
	private static void teleportNearTarget(Mob entity, Entity target) {
		Level level = entity.m_9236_();
		if (level instanceof ServerLevel serverLevel) {
			for (int i = 0; i < 5; i++) {
				double angle = entity.m_217043_().m_188500_() * Math.PI * 2;
				double radius = 3 + entity.m_217043_().m_188500_() * 4;
				double dx = Math.cos(angle) * radius;
				double dz = Math.sin(angle) * radius;
				double dy = 0;

				double targetX = target.m_20185_() + dx;
				double targetZ = target.m_20189_() + dz;
				double targetY = Math.max(level.m_141937_(), Math.min(level.m_151558_(), target.m_20186_() + dy));

				BlockPos newPos = BlockPos.m_274561_(targetX, targetY, targetZ);
				if (isValidTeleportPos(level, newPos, entity)) {
					teleport(entity, newPos.m_123341_() + 0.5D, targetY, newPos.m_123343_() + 0.5D);
					target.m_7601_(Blocks.f_50016_.m_49966_(), new Vec3(0.05D, 0.05D, 0.05D));
					break;
				}
			}
		} else
			return;
	}

	/**
	 * The hiding phase lasts time = nextInt(7) + clamp(distance / 2, 3, 10) ticks. For example, a
	 * 12-block jump gives 6 + 0..6 = 6 to 12 ticks.
	 */
	private static void teleport(Mob entity, double targetX, double targetY, double targetZ) {
		double dx = targetX - entity.m_20185_();
		double dy = targetY - entity.m_20186_();
		double dz = targetZ - entity.m_20189_();
		double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

		int time = entity.m_217043_().m_188503_(7) + Math.min(Math.max((int) (distance / 2d), 3), 10);
		int scale = getScale(entity);
		CompoundTag tag = entity.getPersistentData();
		// -100 marks a mob already hidden, so starting a new teleport mid-teleport keeps the real
		// scale saved.
		if (scale != -100) {
			tag.m_128405_("teleport_scale", scale);
		}

		entity.m_20095_();
		entity.m_252836_();
		entity.m_21219_();

		setScale(entity, -100);
		entity.m_6842_(true);
		entity.m_20331_(true);

		stopMoving(entity);
		// With time 9, ticks 1 to 3 move the mob to the destination each tick, ticks 4 to 7 hold
		// it still, and tick 8 ends the move and queues the reveal.
		for (int i = 1; i < time; i++) {
			int tick = i;
			HarmonySymbioticAscensionMod.queueServerWork(i, () -> {
				if (tick == time - 1) {
					entity.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					// After teleporting we wait a few ticks before showing the mob again
					int revealDelay = 7 + time + entity.m_217043_().m_188503_(3);
					for (int y = 1; y < revealDelay; y++) {
						int postTick = y;

						HarmonySymbioticAscensionMod.queueServerWork(y, () -> {
							stopMoving(entity);
							if (postTick == revealDelay - 1) {
								entity.m_6842_(false);
								entity.m_20331_(false);
								// The scale comes back from NBT, which still holds the value saved
								// before hiding.
								setScale(entity, tag.m_128451_("teleport_scale"));
								entity.m_5496_(SoundEvents.f_11852_, 1.5f, 1.0f);
								spawnParticles(entity, 240);
							}
						});
					}
				} else if (tick > time / 3) {
					stopMoving(entity);
				} else {
					if (tick == 1) {
						spawnParticles(entity, 200);
						entity.m_5496_(SoundEvents.f_11852_, 1.2f, 1.0f);
					}

					entity.m_6021_(targetX, targetY, targetZ);
				}
			});
		}
	}

	/**
	 * Removes then re-adds the modifier, so repeated calls replace rather than stack. Full rage
	 * gives 12 armor, and a rage of 0 or less leaves none.
	 */
	private static void applyRageArmor(Mob mob, float rage) {
		AttributeInstance armorAttr = mob.m_21051_(Attributes.f_22284_);
		if (armorAttr == null)
			return;
		armorAttr.m_22120_(RAGE_ARMOR_UUID);
		if (rage <= 0f)
			return;
		double bonusArmor = rage * 12.0D;
		AttributeModifier modifier = new AttributeModifier(RAGE_ARMOR_UUID, "rage_armor", bonusArmor, AttributeModifier.Operation.ADDITION);
		armorAttr.m_22125_(modifier);
	}

	/**
	 * A spot passes when the mob's box, centred on the block, collides with nothing, the block
	 * below has a collision shape, there is no fluid at the spot, and the block there does not
	 * occlude.
	 */
	private static boolean isValidTeleportPos(Level level, BlockPos pos, Mob entity) {
		double x = pos.m_123341_() + 0.5D, y = pos.m_123342_(), z = pos.m_123343_() + 0.5D;
		AABB newBox = entity.m_6972_(entity.m_20089_()).m_20384_(x, y, z);

		if (!level.m_45756_(entity, newBox)) {
			return false;
		}

		BlockPos below = pos.m_7495_();
		if (level.m_8055_(below).m_60812_(level, below).m_83281_()) {
			return false;
		}

		if (!level.m_6425_(pos).m_76178_()) {
			return false;
		}

		if (level.m_8055_(pos).m_60815_()) {
			return false;
		}

		return true;
	}

	/**
	 * Returns true, meaning the mob should stop running, whenever it has no live target, is
	 * invisible or has already landed its area hit. Each full check stores the position that the
	 * next call measures movement from.
	 */
	private static boolean hasReachedTarget(Mob entity) {
		if (isAggressive(entity) && !entity.m_20145_() && !entity.getPersistentData().m_128471_("area_damage")) {
			LivingEntity target = entity.m_5448_();
			if (target == null || !target.m_6084_())
				return true;

			double dx = target.m_20185_() - entity.m_20185_();
			double dy = target.m_20186_() - entity.m_20186_();
			double dz = target.m_20189_() - entity.m_20189_();

			double distanceXZ = Math.sqrt(dx * dx + dz * dz);
			double verticalDistance = Math.abs(dy);

			Vec3 toTarget = new Vec3(dx, 0, dz).m_82541_();
			Vec3 lookVec = entity.m_20154_().m_82541_();
			// Capping the dot product at 1 keeps acos from returning NaN when rounding pushes it
			// slightly above 1.
			double angleToTarget = Math.acos(Math.min(lookVec.m_82526_(toTarget), 1.0));

			// The block one step along the look direction at foot height is the one tested for
			// collision.
			BlockPos frontPos = BlockPos.m_274561_(entity.m_20185_() + lookVec.f_82479_, entity.m_20186_(), entity.m_20189_() + lookVec.f_82481_);

			boolean obstacleAhead = !entity.m_9236_().m_8055_(frontPos).m_60812_(entity.m_9236_(), frontPos).m_83281_();
			boolean pathBlocked = entity.m_21573_().m_26571_();

			CompoundTag tag = entity.getPersistentData();
			double lastX = tag.m_128459_("lastX");
			double lastZ = tag.m_128459_("lastZ");
			double movedDistance = Math.sqrt(Math.pow(entity.m_20185_() - lastX, 2) + Math.pow(entity.m_20189_() - lastZ, 2));

			tag.m_128347_("lastX", entity.m_20185_());
			tag.m_128347_("lastY", entity.m_20186_());
			tag.m_128347_("lastZ", entity.m_20189_());

			// Close enough to the target
			if (distanceXZ <= 0.9D)
				return true;

			// If you have barely moved or the path is done, and there is an obstacle ahead or the target is far away, return as true
			if (movedDistance < 0.25D || pathBlocked) {
				if (obstacleAhead || distanceXZ > 16.0D)
					return true;
			}

			// If you are turned away from the target and have hardly moved, return as true
			if (angleToTarget > Math.toRadians(120) && movedDistance < 0.1D) {
				return true;
			}

			// If the height of the player is too far away from you, return false (indicated that you didn't arrive)
			if (verticalDistance > 2.5D)
				return false;

			// If you are faced with an obstacle and you don't have direct visual contact with the player, return as true (indicating that you have reached the target)
			if (!entity.m_142582_(target) && obstacleAhead)
				return true;
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Server only. It writes the synced flag that running reads on later ticks.
	 */
	private static void updateLogic(Mob entity) {
		if (entity.m_9236_().f_46443_)
			return;
		((SymbiontEndermanEntity) entity).m_20088_().m_135381_(SymbiontEndermanEntity.DATA_Reached, hasReachedTarget(entity));
	}

	// True if the chase should run or not
	private static boolean running(Mob entity) {
		// The stored flag is negated, so the mob runs while the target is not yet reached.
		return !((SymbiontEndermanEntity) entity).m_20088_().m_135370_(SymbiontEndermanEntity.DATA_Reached);
	}

	/**
	 * Client calls are ignored, so only the server sets the synced scale, including the -100
	 * hidden value.
	 */
	private static void setScale(Mob entity, int scale) {
		if (entity.m_9236_().f_46443_)
			return;
		((SymbiontEndermanEntity) entity).m_20088_().m_135381_(SymbiontEndermanEntity.DATA_scale, scale);
	}

	private static int getScale(Mob entity) {
		return ((SymbiontEndermanEntity) entity).m_20088_().m_135370_(SymbiontEndermanEntity.DATA_scale);
	}

	/**
	 * Makes up to 6 tries on a ring 4 to 9 blocks from the target, with a height offset of -1 to
	 * 1. It returns true on the first valid spot, and unlike teleportNearTarget it does not slow
	 * the target.
	 */
	public static boolean strategicTeleport(Mob entity, LivingEntity target) {
		Level level = entity.m_9236_();
		if (level instanceof ServerLevel _level) {
			double tx = target.m_20185_();
			double ty = target.m_20186_();
			double tz = target.m_20189_();

			int attempts = 6;

			for (int i = 0; i < attempts; i++) {
				double angle = entity.m_217043_().m_188500_() * Math.PI * 2;
				double radius = 4 + entity.m_217043_().m_188500_() * 5;

				double dx = Math.cos(angle) * radius;
				double dz = Math.sin(angle) * radius;
				double dy = entity.m_217043_().m_188503_(3) - 1;

				double newX = tx + dx;
				double newY = Math.max(_level.m_141937_(), Math.min(_level.m_151558_(), ty + dy));
				double newZ = tz + dz;

				BlockPos pos = BlockPos.m_274561_(newX, newY, newZ);

				if (isValidTeleportPos(_level, pos, entity)) {
					teleport(entity, pos.m_123341_() + 0.5, newY, pos.m_123343_() + 0.5);
					return true;
				}
			}
			return false;
		} else
			return false;
	}

	/**
	 * Samples points every 0.3 along 2.7 blocks of the look direction, across -0.6, -0.2, 0.2 and
	 * 0.6 sideways and every 0.5 up to the mob's height. It removes iron bars, glass, stained
	 * glass and leaves without drops.
	 */
	private static void breakBlocksInFront(Mob entity) {
		if (entity.m_9236_() instanceof ServerLevel level) {
			// Defining the front of the mob
			Vec3 look = entity.m_20154_().m_82541_();
			double length = 2.7D;
			double width = 0.6D;
			double height = entity.m_20206_();

			for (double i = 0; i <= length; i += 0.3D) {
				double px = entity.m_20185_() + look.f_82479_ * i;
				double pz = entity.m_20189_() + look.f_82481_ * i;

				for (double side = -width; side <= width; side += 0.4D) {
					Vec3 sideVec = new Vec3(-look.f_82481_, 0, look.f_82479_).m_82490_(side);

					for (double y = 0; y <= height; y += 0.5D) {
						double py = entity.m_20186_() + y;

						BlockPos pos = BlockPos.m_274561_(px + sideVec.f_82479_, py, pz + sideVec.f_82481_);
						BlockState state = level.m_8055_(pos);

						if ((state.m_60734_() instanceof IronBarsBlock || state.m_60734_() instanceof GlassBlock || state.m_60734_() instanceof StainedGlassBlock
								|| state.m_60734_() instanceof LeavesBlock)) {
							level.m_46961_(pos, false);
						}
					}
				}
			}
		} else
			return;
	}
}
