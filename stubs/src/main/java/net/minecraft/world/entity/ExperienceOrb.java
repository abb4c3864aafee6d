// Stand-in for Minecraft's ExperienceOrb: only what this mod calls, plus the orb's value.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

// Falls and rests like any entity; despawns after 5 minutes.
public class ExperienceOrb extends Entity {
	private static final int[] SIZES = { 2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3, 1 };
	private int value;
	private int age;

	public ExperienceOrb(EntityType<? extends ExperienceOrb> type, Level level) {
		super(type, level);
	}

	public ExperienceOrb(Level level, double x, double y, double z, int value) {
		this(EntityType.EXPERIENCE_ORB, level);
		m_6034_(x, y, z);
		m_20334_((m_217043_().m_188500_() * 0.2 - 0.1) * 2, m_217043_().m_188500_() * 0.2 * 2, (m_217043_().m_188500_() * 0.2 - 0.1) * 2);
		this.value = value;
	}

	/** award: orbs worth `amount` in all, split into the usual orb sizes, added at pos. */
	public static void m_147082_(ServerLevel level, Vec3 pos, int amount) {
		while (amount > 0) {
			int v = m_20782_(amount);
			amount -= v;
			level.m_7967_(new ExperienceOrb(level, pos.x, pos.y, pos.z, v));
		}
	}

	/** getExperienceValue: the largest orb size not above amount. */
	public static int m_20782_(int amount) {
		for (int s : SIZES)
			if (amount >= s)
				return s;
		return 1;
	}

	/** getValue */
	public int m_20801_() {
		return value;
	}

	@Override
	public void m_8119_() {
		// Minecraft's orb also flies to nearby players and is collected; this one only ages.
		super.m_8119_();
		if (++age >= 6000)
			m_146870_();
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		tag.m_128405_("Value", value);
		tag.m_128405_("Age", age);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		value = tag.m_128451_("Value");
		age = tag.m_128451_("Age");
	}
}
