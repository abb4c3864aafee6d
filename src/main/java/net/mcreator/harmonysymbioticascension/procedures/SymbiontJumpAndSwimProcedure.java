/*
 * Adds per-tick chase behaviour for a mob with a live target. When the target is above and near,
 * the mob leaps upward; in water it steers straight at the target. A counter flags when the mob
 * has been stuck at a door. The counter lives in persistent data under DoorFrustration, and its
 * result goes to CanBreakDoors, which is cleared whenever there is no live target.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class SymbiontJumpAndSwimProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity instanceof Mob mobEntity && mobEntity.isAlive()) {
			LivingEntity target = mobEntity.getTarget();
			if (target != null && target.isAlive()) {
				if (!mobEntity.isInWater() && mobEntity.onGround()) {
					double dDeltaY = target.getY() - mobEntity.getY();
					double dDist = mobEntity.distanceToSqr(target);
					// Distance is squared, so 10 means within about 3.16 blocks. Leap height grows
					// with the height gap: a gap of 2 gives 0.54, capped at 0.615.
					if (dDeltaY > 1 && dDist < 10) {
						Vec3 facing = mobEntity.getLookAngle();
						Vec3 leap = new Vec3(facing.x * 0.2, Math.min(0.615, dDeltaY * (0.27D)), facing.z * 0.2);
						mobEntity.setDeltaMovement(leap);
						// Clearing fallDistance keeps the leap from adding to fall damage on
						// landing.
						mobEntity.fallDistance = 0;
					}
				}
				if (mobEntity.isInWater()) {
					Vec3 dir = target.position().subtract(mobEntity.position());
					double flatDist = dir.x * dir.x + dir.z * dir.z;
					// atan2 measures from the +x axis, and subtracting 90 converts it to the yaw
					// convention. Pitch is negated so a target above gives a negative pitch.
					float yaw = (float) (Math.atan2(dir.z, dir.x) * (180.0 / Math.PI)) - 90;
					float pitch = (float) -(Math.atan2(dir.y, Math.sqrt(flatDist)) * (180.0 / Math.PI));

					mobEntity.setYRot(yaw);
					mobEntity.setXRot(pitch);

					// Setting the previous-tick rotations as well stops rendering from
					// interpolating out of the old angle.
					mobEntity.yRotO = yaw;
					mobEntity.xRotO = pitch;

					mobEntity.setYBodyRot(yaw);
					mobEntity.yBodyRotO = yaw;
					mobEntity.setYHeadRot(yaw);
					mobEntity.yHeadRotO = yaw;

					double speed = mobEntity.getAttributeValue(Attributes.MOVEMENT_SPEED);
					Vec3 swim = dir.normalize().scale(speed * 0.8);

					// Scaling the summed velocity by 0.495 damps it so repeated thrust each tick
					// cannot build up without limit.
					mobEntity.setDeltaMovement(mobEntity.getDeltaMovement().add(swim).scale(0.495));
				}
				double dist = mobEntity.distanceToSqr(target);
				boolean isCloseEnough = dist <= 30;
				Vec3 toTarget = target.position().subtract(mobEntity.position()).normalize();
				double checkDistance = 1.2;
				// Probes 1.2 blocks toward the target, one block above the feet; a squared
				// distance of 30 is about 5.5 blocks.
				Vec3 checkPosVec = mobEntity.position().add(0, 1, 0).add(toTarget.scale(checkDistance));
				BlockPos checkPos = BlockPos.containing(checkPosVec);
				BlockState blockAhead = mobEntity.level().getBlockState(checkPos);

				boolean isDoorOrTrapdoor = blockAhead.is(BlockTags.DOORS) || blockAhead.is(BlockTags.TRAPDOORS);
				CompoundTag tag = mobEntity.getPersistentData();
				int frustration = tag.getInt("DoorFrustration");

				if (isDoorOrTrapdoor && isCloseEnough) {
					frustration++;
				} else {
					frustration = 0;
				}

				tag.putInt("DoorFrustration", frustration);
				// The flag turns on only after more than 30 consecutive calls blocked by a close
				// door; any other call resets the count to 0.
				boolean shouldBreak = frustration > 30;
				mobEntity.getPersistentData().putBoolean("CanBreakDoors", shouldBreak);
			} else {
				mobEntity.getPersistentData().putBoolean("CanBreakDoors", false);
			}
		}
	}
}
