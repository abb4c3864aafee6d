// Stand-in for Minecraft's RandomStrollGoal: only what this mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;

// About once in 120 ticks, walks to a random point up to 10 blocks away.
public class RandomStrollGoal extends Goal {
	protected final PathfinderMob mob;
	protected final double speedModifier;
	private double wantedX, wantedY, wantedZ;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.m_7021_(EnumSet.of(Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		RandomSource r = mob.m_217043_();
		if (r.m_188503_(120) != 0)
			return false;
		wantedX = mob.m_20185_() + r.m_188503_(21) - 10;
		// Height is kept; Minecraft's spot varies up to 7 blocks vertically.
		wantedY = mob.m_20186_();
		wantedZ = mob.m_20189_() + r.m_188503_(21) - 10;
		return true;
	}

	@Override
	public boolean m_8045_() {
		return !mob.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		mob.m_21573_().m_26519_(wantedX, wantedY, wantedZ, speedModifier);
	}

	@Override
	public void m_8041_() {
		mob.m_21573_().m_26573_();
	}
}
