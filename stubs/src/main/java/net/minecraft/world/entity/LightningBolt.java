// Stand-in for Minecraft's LightningBolt: only what this mod calls (the mod's bolts are visual only).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

// A flash that lasts a few ticks and is gone; it deals no damage and lights no fires.
public class LightningBolt extends Entity {
	private boolean visualOnly;
	private int life = 2;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	/** setVisualOnly */
	public void m_20874_(boolean visualOnly) {
		// Unused; Minecraft's non-visual bolts harm.
		this.visualOnly = visualOnly;
	}

	@Override
	public void m_8119_() {
		m_6075_();
		if (--life < 0)
			m_146870_();
	}
}
