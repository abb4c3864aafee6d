// Stand-in for Minecraft's MobCategory: only what this mod calls, with the per-category spawn cap.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER(70), CREATURE(10), AMBIENT(15), WATER_CREATURE(5), WATER_AMBIENT(20), MISC(-1);

	private final int max;

	MobCategory(int max) {
		this.max = max;
	}

	/** Most mobs of this category per chunk for natural spawning. */
	public int m_21608_() {
		return max;
	}
}
