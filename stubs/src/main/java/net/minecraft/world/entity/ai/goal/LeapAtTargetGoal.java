// Stand-in for Minecraft's LeapAtTargetGoal: only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

// Now and then, from the ground, jumps at a target 2 to 4 blocks away.
public class LeapAtTargetGoal extends Goal {
	private final Mob mob;
	private final float yd;

	public LeapAtTargetGoal(Mob mob, float yd) {
		this.mob = mob;
		this.yd = yd;
		this.m_7021_(EnumSet.of(Flag.JUMP, Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity t = mob.m_5448_();
		// Minecraft also refuses to leap while the mob carries a passenger.
		if (t == null || !mob.m_20096_())
			return false;
		double d = mob.m_20280_(t);
		return d >= 4 && d <= 16 && mob.m_217043_().m_188503_(5) == 0;
	}

	@Override
	public boolean m_8045_() {
		return !mob.m_20096_();
	}

	@Override
	public void m_8056_() {
		LivingEntity t = mob.m_5448_();
		Vec3 m = mob.m_20184_();
		Vec3 v = new Vec3(t.m_20185_() - mob.m_20185_(), 0, t.m_20189_() - mob.m_20189_());
		if (v.m_82556_() > 1e-7)
			v = v.m_82541_().m_82490_(0.4).m_82549_(m.m_82490_(0.2));
		mob.m_20334_(v.x, yd, v.z);
	}
}
