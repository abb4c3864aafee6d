// Stand-in for Minecraft's TagKey: a named tag of a registry, whose members come from data files.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
	private final ResourceKey<? extends Registry<T>> registry;
	private final ResourceLocation location;

	private TagKey(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		this.registry = registry;
		this.location = location;
	}

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return m_203882_(registry, location);
	}

	public ResourceLocation location() {
		return location;
	}

	/** Whether the value with this registry id is in the tag (data/<ns>/tags/<kind>/<path>.json). */
	public boolean contains(ResourceLocation id) {
		// Minecraft's TagKey has no such check; here members come from class-path tag files, and a
		// null id is never a member.
		return id != null && TagLoader.members(kind(), location).contains(id);
	}

	private String kind() {
		String r = registry.m_135782_().m_135815_();
		return switch (r) {
			case "block", "item", "entity_type", "fluid", "game_event" -> r + "s";
			default -> r;
		};
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TagKey<?> t && t.registry.equals(registry) && t.location.equals(location);
	}

	@Override
	public int hashCode() {
		return registry.hashCode() * 31 + location.hashCode();
	}

	@Override
	public String toString() {
		return "TagKey[" + registry.m_135782_() + " / " + location + "]";
	}
}
