// Stand-in for Minecraft's Registry: ids to values, both ways.
package net.minecraft.core;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	@Nullable
	T m_7745_(@Nullable ResourceLocation id);

	@Nullable
	ResourceLocation m_7981_(T value);

	/** getHolderOrThrow: the value under the key, with its key. */
	default Holder.Reference<T> m_246971_(net.minecraft.resources.ResourceKey<T> key) {
		T value = m_7745_(key.m_135782_());
		if (value == null)
			throw new IllegalStateException("Missing key in registry: " + key);
		return new Holder.Reference<>(key, value);
	}

	default Holder.Reference<T> getHolderOrThrow(net.minecraft.resources.ResourceKey<T> key) {
		return m_246971_(key);
	}
}
