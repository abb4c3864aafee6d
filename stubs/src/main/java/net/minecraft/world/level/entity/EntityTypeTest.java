// Stand-in for Minecraft's EntityTypeTest: only what this mod calls.
package net.minecraft.world.level.entity;

import javax.annotation.Nullable;

public interface EntityTypeTest<B, T extends B> {
	/** tryCast: the value as T when it passes the test, else null. */
	@Nullable
	T m_141992_(B value);

	Class<? extends B> m_142225_();
}
