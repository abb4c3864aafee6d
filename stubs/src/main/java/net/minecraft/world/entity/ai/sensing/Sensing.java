// Stand-in for Minecraft's Sensing: only what this mod calls, plus the host's tick.
package net.minecraft.world.entity.ai.sensing;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class Sensing {
	private final Mob mob;
	// Line-of-sight answers cached for the current tick.
	private final Map<Entity, Boolean> seen = new IdentityHashMap<>();

	public Sensing(Mob mob) {
		this.mob = mob;
	}

	/** Host: forgets the cached answers (once per AI step). */
	public void tick() {
		seen.clear();
	}

	public boolean m_148306_(Entity e) {
		return seen.computeIfAbsent(e, mob::m_142582_);
	}
}
