// Stand-in for Minecraft's PathNavigation: only what this mod calls, plus the host's tick.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

// No path finding: the mob walks in a straight line towards the point or entity, jumping up
// one-block steps, and gives up when it has not moved for a while.
public abstract class PathNavigation {
	protected final Mob mob;
	protected final Level level;
	@Nullable
	private Entity targetEntity;
	private double tx, ty, tz, speed;
	private boolean active;
	private int ticks;
	private double lastX, lastZ;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
		this.level = level;
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		targetEntity = null;
		return start(x, y, z, speed);
	}

	public boolean m_5624_(Entity e, double speed) {
		targetEntity = e;
		return start(e.m_20185_(), e.m_20186_(), e.m_20189_(), speed);
	}

	private boolean start(double x, double y, double z, double speed) {
		tx = x;
		ty = y;
		tz = z;
		this.speed = speed;
		active = true;
		ticks = 0;
		lastX = mob.m_20185_();
		lastZ = mob.m_20189_();
		// Always true in this stub; Minecraft gives false when no path can be found.
		return true;
	}

	public void m_26573_() {
		active = false;
		targetEntity = null;
	}

	public boolean m_26571_() {
		return !active;
	}

	/** Host: the point being walked to, or null when done. */
	@Nullable
	public Vec3 getTargetPos() {
		return active ? new Vec3(tx, ty, tz) : null;
	}

	/** Host: one step, pushing the mob's motion towards the target. */
	public void tick() {
		if (!active)
			return;
		if (targetEntity != null) {
			if (!targetEntity.m_6084_() || targetEntity.m_9236_() != mob.m_9236_()) {
				m_26573_();
				return;
			}
			tx = targetEntity.m_20185_();
			ty = targetEntity.m_20186_();
			tz = targetEntity.m_20189_();
		}
		double dx = tx - mob.m_20185_(), dz = tz - mob.m_20189_();
		double dist = Math.sqrt(dx * dx + dz * dz);
		double reach = targetEntity == null ? 0.5 : (mob.m_20205_() + targetEntity.m_20205_()) / 2 + 0.3;
		if (dist <= reach) {
			m_26573_();
			return;
		}
		// Walking adds to the motion what the entity's friction takes (so knockback and leaps carry
		// on): a mob settles at speed * MOVEMENT_SPEED blocks a tick.
		double f = mob.m_20069_() ? 0.8 : mob.m_20096_() ? 0.546 : 0.91;
		double a = Math.min(mob.m_21133_(Attributes.f_22279_) * speed, dist) * (1 - f);
		Vec3 m = mob.m_20184_();
		double ux = dx / dist, uz = dz / dist;
		boolean jump = false;
		if (mob.m_20096_()) {
			// A solid block straight ahead at foot level with room above it: jump onto it.
			double ahead = mob.m_20205_() / 2 + 0.4;
			BlockPos foot = BlockPos.m_274561_(mob.m_20185_() + ux * ahead, mob.m_20186_() + 0.5, mob.m_20189_() + uz * ahead);
			Level lvl = mob.m_9236_();
			jump = lvl.m_8055_(foot).m_280555_() && !lvl.m_8055_(foot.m_7494_()).m_280555_() && !lvl.m_8055_(foot.m_6630_(2)).m_280555_();
		}
		mob.m_20256_(new Vec3(m.x + ux * a, jump ? 0.42 : m.y, m.z + uz * a));
		float yaw = (float) (Math.atan2(dz, dx) * 180 / Math.PI) - 90f;
		mob.m_146922_(yaw);
		mob.m_5618_(yaw);
		if (++ticks % 60 == 0) {
			double mx = mob.m_20185_() - lastX, mz = mob.m_20189_() - lastZ;
			lastX = mob.m_20185_();
			lastZ = mob.m_20189_();
			if (mx * mx + mz * mz < 0.25)
				m_26573_(); // stuck
		}
	}
}
