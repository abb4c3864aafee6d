// Stand-in for Minecraft's RegistryAccess: the Forge registries plus the data-driven ones (damage types, biomes, configured features).
package net.minecraft.core;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.registries.ForgeRegistries;

public interface RegistryAccess {
	/** Vanilla biomes of the stand-in world; others come from data/<ns>/worldgen/biome/<path>.json. */
	Set<String> VANILLA_BIOMES = Set.of("plains", "forest", "desert", "taiga", "river", "ocean");
	RegistryAccess BUILTIN = new Builtin();

	<E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key);

	default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		return m_175515_(key);
	}

	final class Builtin implements RegistryAccess {
		private final Map<ResourceKey<?>, Registry<?>> data = new HashMap<>();

		Builtin() {
			DataRegistry<DamageType> damage = new DataRegistry<>(id -> null);
			DamageTypes.bootstrap((k, v) -> damage.put(k.m_135782_(), v));
			data.put(Registries.f_268580_, damage);
			// Without a data file, only the six names in VANILLA_BIOMES count as Minecraft biomes
			// here.
			data.put(Registries.f_256952_, new DataRegistry<Biome>(id -> (id.m_135827_().equals("minecraft") && VANILLA_BIOMES.contains(id.m_135815_()))
					|| TagLoader.read("data/" + id.m_135827_() + "/worldgen/biome/" + id.m_135815_() + ".json") != null ? new Biome(id) : null));
			data.put(Registries.f_256911_, new DataRegistry<ConfiguredFeature<?, ?>>(id -> {
				Object json = TagLoader.read("data/" + id.m_135827_() + "/worldgen/configured_feature/" + id.m_135815_() + ".json");
				return json == null ? null : new ConfiguredFeature<>(id, json);
			}));
		}

		@Override
		@SuppressWarnings({ "unchecked", "rawtypes" })
		public synchronized <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
			Registry<?> r = data.get(key);
			if (r == null)
				r = ForgeRegistries.byKey((ResourceKey) key);
			return (Registry<E>) r;
		}
	}

	/** A registry whose values are loaded by id on first use (null from the loader = absent). */
	final class DataRegistry<T> implements Registry<T> {
		private final Function<ResourceLocation, T> loader;
		private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
		private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

		public DataRegistry(Function<ResourceLocation, T> loader) {
			this.loader = loader;
		}

		synchronized void put(ResourceLocation id, T value) {
			byId.put(id, value);
			byValue.put(value, id);
		}

		@Override
		@Nullable
		public synchronized T m_7745_(@Nullable ResourceLocation id) {
			if (id == null)
				return null;
			T v = byId.get(id);
			// Entries load from data files on first lookup, while Minecraft fills its registries
			// before use. So iteration lists only ids already looked up or put, and a missing id
			// is retried on every lookup.
			if (v == null && !byId.containsKey(id) && (v = loader.apply(id)) != null)
				put(id, v);
			return v;
		}

		@Override
		@Nullable
		public synchronized ResourceLocation m_7981_(T value) {
			return byValue.get(value);
		}

		@Override
		public synchronized Iterator<T> iterator() {
			return java.util.List.copyOf(byId.values()).iterator();
		}
	}
}
