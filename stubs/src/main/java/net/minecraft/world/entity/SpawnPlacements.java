// Stand-in for Minecraft's SpawnPlacements: only what this mod calls, plus the host's lookups.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
	private record Data(Type placement, Heightmap.Types heightmap, SpawnPredicate<?> predicate) {
	}

	private static final Map<EntityType<?>, Data> DATA = new HashMap<>();

	// A second registration for the same type (the mod loaded again in one JVM) replaces the first.
	public static <T extends Mob> void m_21754_(EntityType<T> type, Type placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
		// Minecraft throws IllegalStateException on a repeat registration instead.
		DATA.put(type, new Data(placement, heightmap, predicate));
	}

	/** Host: the placement a type spawns with (ON_GROUND when none is registered, as for most land mobs). */
	public static Type getPlacementType(EntityType<?> type) {
		Data d = DATA.get(type);
		// Minecraft gives NO_RESTRICTIONS for an unregistered type, not ON_GROUND.
		return d == null ? Type.ON_GROUND : d.placement;
	}

	/** Host: runs the type's spawn predicate; a type without one may spawn. */
	@SuppressWarnings("unchecked")
	public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
		Data d = DATA.get(type);
		return d == null || ((SpawnPredicate<T>) d.predicate).test(type, level, spawnType, pos, random);
	}

	@FunctionalInterface
	public interface SpawnPredicate<T extends Entity> {
		boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
	}

	public enum Type {
		ON_GROUND, IN_WATER, NO_RESTRICTIONS
	}
}
