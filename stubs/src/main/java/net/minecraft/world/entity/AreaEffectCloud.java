// Stand-in for Minecraft's AreaEffectCloud: only what this mod calls (instanceof checks).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

// A still cloud that lasts its duration and is gone; it applies no effects.
public class AreaEffectCloud extends Entity {
	private static final int DURATION = 600;

	public AreaEffectCloud(EntityType<? extends AreaEffectCloud> type, Level level) {
		super(type, level);
	}

	@Override
	public void m_8119_() {
		m_6075_();
		if (f_19797_ >= DURATION)
			m_146870_();
	}
}
