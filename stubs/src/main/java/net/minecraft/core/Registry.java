// Stand-in for Minecraft's Registry: ids to values, both ways.
package net.minecraft.core;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	@Nullable
	T m_7745_(@Nullable ResourceLocation id);

	@Nullable
	ResourceLocation m_7981_(T value);
}
