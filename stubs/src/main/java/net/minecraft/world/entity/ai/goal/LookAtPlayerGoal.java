// Stand-in for Minecraft's LookAtPlayerGoal: only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;

// Now and then looks at the target, or else the nearest entity of the class, for 2 to 4 seconds.
public class LookAtPlayerGoal extends Goal {
	protected final Mob mob;
	protected final Class<? extends LivingEntity> lookAtType;
	protected final float lookDistance;
	protected Entity lookAt;
	private int lookTime;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
		this.mob = mob;
		this.lookAtType = lookAtType;
		this.lookDistance = lookDistance;
		this.m_7021_(EnumSet.of(Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (mob.m_217043_().m_188501_() >= 0.02f)
			return false;
		lookAt = mob.m_5448_();
		if (lookAt == null) {
			double d = lookDistance;
			// Minecraft widens the search box by only 3 blocks vertically. Here it grows by the
			// look distance on every axis.
			AABB area = mob.m_20191_().m_82400_(d);
			double best = d * d;
			for (LivingEntity e : mob.m_9236_().m_6443_(lookAtType, area, e -> e != mob && e.m_6084_())) {
				double dist = mob.m_20280_(e);
				if (dist <= best) {
					best = dist;
					lookAt = e;
				}
			}
		}
		return lookAt != null;
	}

	@Override
	public boolean m_8045_() {
		return lookAt.m_6084_() && mob.m_20280_(lookAt) <= lookDistance * lookDistance && lookTime > 0;
	}

	@Override
	public void m_8056_() {
		lookTime = 40 + mob.m_217043_().m_188503_(40);
	}

	@Override
	public void m_8041_() {
		lookAt = null;
	}

	@Override
	public void m_8037_() {
		if (lookAt.m_6084_())
			mob.m_21391_(lookAt, 10f, 10f);
		lookTime--;
	}
}
