// Stand-in for Forge's registry implementation: an id <-> value map in registration order.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V>, Registry<V> {
	private final ResourceKey<Registry<V>> key;
	private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

	public ForgeRegistry(ResourceKey<Registry<V>> key) {
		this.key = key;
	}

	@Override
	public ResourceKey<Registry<V>> getRegistryKey() {
		return key;
	}

	@Override
	public synchronized void register(ResourceLocation id, V value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.m_135782_());
		byId.put(id, value);
		byValue.put(value, id);
	}

	@Override
	@Nullable
	public V getValue(ResourceLocation id) {
		// An unknown id gives null for every registry here, while Forge's defaulted registries,
		// such as blocks and items, give their default entry.
		return byId.get(id);
	}

	@Override
	@Nullable
	public ResourceLocation getKey(V value) {
		return byValue.get(value);
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	@Override
	public Collection<V> getValues() {
		return byId.values();
	}

	@Override
	@Nullable
	public V m_7745_(@Nullable ResourceLocation id) {
		return id == null ? null : getValue(id);
	}

	@Override
	@Nullable
	public ResourceLocation m_7981_(V value) {
		return getKey(value);
	}

	@Override
	public Iterator<V> iterator() {
		return byId.values().iterator();
	}
}
