/*
 * Runs a per-world infection progression in which each server tick adds symbiosis points to the
 * world variables, and the total selects one of three stages. The points come from a
 * stage-dependent base rate plus a bonus from symbiont-tagged mobs near players. During stage 0,
 * Shifters spawn around players at intervals in dark, sheltered spots the player cannot see. Past
 * a point threshold, evolved Shifters also appear beside recently seen mobs. Natural and
 * chunk-generation spawns are thinned by a multiplier that falls as points rise. Per-level caches
 * are filled by the tick and spawn handlers, config-derived values are reread on server start, and
 * the caches are emptied on server stop.
 */
package net.mcreator.harmonysymbioticascension;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.mcreator.harmonysymbioticascension.configuration.HarmonyServerConfiguration;
import net.mcreator.harmonysymbioticascension.entity.ShifterEntity;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables;
import net.mcreator.harmonysymbioticascension.procedures.EvolvedShifterOnIntinalSpawnProcedure;
import net.mcreator.harmonysymbioticascension.procedures.ShifterOnInitialEntitySpawnProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ambient.AmbientCreature;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.WaterAnimal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class InfectionManager {

	public static final String MODID = "harmony_symbiotic_ascension";

	/**
	 * 20 ticks per second × 3600 seconds; configured realm times in hours are multiplied by this.
	 */
	private static final long TICKS_PER_HOUR = 72000;
	/**
	 * getStage divides by this. For example, 0–99.99 points is stage 0, 100–199.99 is stage 1, and
	 * anything higher is clamped to stage 2.
	 */
	private static final double MULTIPLIED_POINTS_PER_STAGE = 100.0;
	private static final int TOTAL_STAGES = 3;
	private static final double BASE_RATE = 1.0;

	// Time to reach Stage 1
	private static long T1 = getTime1();
	
	private static long getTime1() {
		try {
			// The configured value is in hours. For example, 6.8 hours × 72000 gives 489600 ticks,
			// which equals the fallback below. The fallback is used whenever reading the config
			// throws.
			return (long) (HarmonyServerConfiguration.FIRST_REALM.get() * TICKS_PER_HOUR);
		} catch (Exception e) {
			return 489600L;
		}
	}
	
	// Time to reach Stage 2
	private static long T2 = getTime2();
	
	private static long getTime2() {
		try {
			return (long) (HarmonyServerConfiguration.SECOND_REALM.get() * TICKS_PER_HOUR);
		} catch (Exception e) {
			return 13*TICKS_PER_HOUR;
		}
	}
	
	// Time to reach Stage 3
	private static long T3 = getTime3();
	
	private static long getTime3() {
		try {
			return (long) (HarmonyServerConfiguration.THIRD_REALM.get() * TICKS_PER_HOUR);
		} catch (Exception e) {
			return 27*TICKS_PER_HOUR;
		}
	}

	// Scaling factors for each stage, read again when a server starts
	private static double SCALE1 = MULTIPLIED_POINTS_PER_STAGE / (BASE_RATE * T1);
	private static double SCALE2 = MULTIPLIED_POINTS_PER_STAGE / (BASE_RATE * T2);
	private static double SCALE3 = MULTIPLIED_POINTS_PER_STAGE / (BASE_RATE * T3);

	/**
	 * Lower bound that the stage 1+ branch of computeSpawnMultiplier clamps to. The upper bound is
	 * what stage 0 returns while no infectors are present.
	 */
	private static final double MIN_SPAWN_MULTIPLIER = 0.01;
	private static final double MAX_SPAWN_MULTIPLIER = 1.0;

	// Base suppression of natural mob spawns per stage
	private static final double[] STAGE_SUPPRESSION = { 0.98, 0.7, 0.4, };

	// Base bonus per infected entity
	private static final double INFECTED_ENTITY_POINT_BONUS = 0.00001;
	
	/**
	 * The configured value is multiplied by 0.00001, the INFECTED_ENTITY_POINT_BONUS constant;
	 * computeInfectedBonus reads it through this helper.
	 */
	private static double getSymbiontPointBonus() {
		try {
			// For example, a configured 2 gives 0.00002, which computeInfectedBonus multiplies by
			// the mob's health and damage terms.
			return HarmonyServerConfiguration.INFECTED_ENTITY_POINT_BONUS.get() * INFECTED_ENTITY_POINT_BONUS;
		} catch (Exception e) {
			return INFECTED_ENTITY_POINT_BONUS;
		}
	}

	// Radius around players in which infected entities count toward the bonus
	private static int INFECTED_SEARCH_RADIUS = getSymbiontSearchRadius();
	
	/**
	 * The radius is in blocks. updateNearbyMobsCache grows each player's box by it, so the search
	 * area is a box, not a sphere.
	 */
	private static int getSymbiontSearchRadius() {
		try {
			return HarmonyServerConfiguration.INFECTED_SEARCH_RADIUS.get();
		} catch (Exception e) {
			return 72;
		}
	}

	// How often (in ticks) to spawn Shifters during stage 0
	private static int INITIAL_SHIFTER_INTERVAL = getShifterSpawningInterval(); 
	
	private static int getShifterSpawningInterval() {
		try {
			// The configured value is in seconds and becomes ticks here. The fallback of 2500
			// ticks is 125 seconds.
			return HarmonyServerConfiguration.SHIFTER_SPAWN_INTERVAL.get() * 20;
		} catch (Exception e) {
			return 2500;
		}
	}

	/**
	 * Every per-level map is keyed by the ServerLevel instance and is only touched from server
	 * tick and event handlers. Spawn events also come from worldgen threads during chunk
	 * generation, so mobCache and its lists are concurrent. The maps are emptied when the server
	 * stops.
	 */
	private static final Map<ServerLevel, List<CachedMob>> recentMobs = new HashMap<>();
	/**
	 * Filled by onMobSpawn, pruned every tick by cleanupMobCache, and purged of the dead in
	 * onMobDeath. Entries hold weak references, so the cache does not keep entities from being
	 * collected.
	 */
	private static final Map<ServerLevel, List<CachedMob>> mobCache = new ConcurrentHashMap<>();
	private static final Map<ServerLevel, Integer> recentIndex = new HashMap<>();

	private static final Map<ServerLevel, Integer> infectorIndex = new HashMap<>();
	/**
	 * Replaced wholesale every 20 ticks by updateNearbyMobsCache. updateRecentMobs, the tick bonus
	 * and the two public getters all read it, so they see a snapshot up to 20 ticks old.
	 */
	private static final Map<ServerLevel, Map<ServerPlayer, List<LivingEntity>>> nearbyMobsCache = new HashMap<>();

	/**
	 * mobCache entries keep the tick they were spawned on, which nothing refreshes, so
	 * cleanupMobCache drops each one about 100 ticks after spawn.
	 */
	private static final int MOB_CACHE_TICKS = 100;
	/**
	 * cleanupRecentMobs retires recent entries not refreshed for more than 80 ticks.
	 */
	private static final int RECENT_MOB_TIMEOUT_TICKS = 80;

	/**
	 * Shared across all levels. onServerTick zeroes it just before each spawnInfectors call, so
	 * the cap holds per level per tick.
	 */
	private static int infectorsSpawnedThisTick = 0;
	private static int MAX_INFECTORS_PER_TICK = getMaxInfectorsPerTick();
	/**
	 * Per level, this is recomputed only every 20 ticks but is added to the points on every tick.
	 * The last value therefore keeps applying between scans.
	 */
	public static final Map<ServerLevel, Double> currentSymbionts = new HashMap<>();
	
	private static int getMaxInfectorsPerTick() {
		try {
			return HarmonyServerConfiguration.MAX_EVOLVED_SHIFTERS_PER_TICK.get();
		} catch (Exception e) {
			return 3;
		}
	}

	/**
	 * In spawnInfectors, a mob last seen 0 ticks ago keeps 1 − 0.465 = 0.535 of its chance. The
	 * penalty fades linearly and is gone once 160 ticks have passed.
	 */
	private static final int RECENT_SPAWN_TICKS = 160;
	private static final double MAX_RECENT_SPAWN_PENALTY = 0.465;

	/**
	 * Persistent-data flag on a mob. Once set, updateRecentMobs never adds that mob again, so each
	 * mob gets at most one infector roll.
	 */
	private static final String NBT_INFECTOR_SPAWNED = "hasSpawnedInfector";

	/**
	 * applyLurkerBehavior keeps a target for up to 360 calls, samples new targets within ±8
	 * blocks, and flees when the player is closer than 5 blocks.
	 */
	private static final int LURKER_RETARGET_TICKS = 360;
	private static final int LURKER_MAX_DIST = 8;
	private static final int LURKER_MIN_PLAYER_DIST = 5;
	
	/**
	 * Resolved from the entity registry at each call rather than at class load.
	 */
	private static EntityType<?> getShifter() {
		return HarmonySymbioticAscensionModEntities.SHIFTER.get();
	}
	private static EntityType<?> getInfector() {
		return HarmonySymbioticAscensionModEntities.EVOLVED_SHIFTER.get();
	}

	public static void init() {
		MinecraftForge.EVENT_BUS.register(new InfectionManager());
	}

	/**
	 * Entity-type tags looked up by id. onMobSpawn ignores any type in one of the three, and only
	 * the first tag marks a symbiont for the point bonus.
	 */
	private static final TagKey<EntityType<?>> SYMBIONT_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony:symbionts"));
	private static final TagKey<EntityType<?>> ROBOT_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("btw:empire"));
	private static final TagKey<EntityType<?>> NO_ENTITIES_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft:no_entities"));

	/**
	 * One entity query over a single box that covers every player grown by the radius. Each player
	 * then gets the entities within the true radius, excluding itself, so the result is a sphere
	 * per player at the cost of one lookup.
	 */
	private static Map<ServerPlayer, List<LivingEntity>> getNearbyMobs(ServerLevel level, double radius) {
		Map<ServerPlayer, List<LivingEntity>> map = new HashMap<>();
		List<ServerPlayer> players = level.m_6907_();
		if (players.isEmpty()) {
			return map;
		}

		AABB totalBox = null;
		for (ServerPlayer player : players) {
			AABB playerBox = player.m_20191_().m_82400_(radius);
			if (totalBox == null) {
				totalBox = playerBox;
			} else {
				// The smallest box that encloses both boxes, so players far apart produce one box
				// spanning the gap between them.
				totalBox = totalBox.m_82367_(playerBox);
			}
		}

		if (totalBox == null) {
			return map;
		}

		List<LivingEntity> allEntities = level.m_45976_(LivingEntity.class, totalBox);

		for (ServerPlayer player : players) {
			List<LivingEntity> nearby = new ArrayList<>();
			Vec3 pPos = player.m_20182_();

			for (LivingEntity ent : allEntities) {
				if (ent == player) {
					continue;
				}
				// Squared distances are compared to avoid a square root. For example, with radius
				// 10, an entity counts when its squared distance is at most 100.
				if (ent.m_20238_(pPos) <= radius * radius) {
					nearby.add(ent);
				}
			}
			map.put(player, nearby);
		}

		return map;
	}

	/**
	 * Runs one query per player over that player's box grown by the search radius. Players are
	 * LivingEntity too, so they appear in the lists. An entity near several players shows up in
	 * several lists, which is why readers deduplicate with a set.
	 */
	private static void updateNearbyMobsCache(ServerLevel level) {
		Map<ServerPlayer, List<LivingEntity>> nearbyMobsMap = new HashMap<>();

		for (ServerPlayer player : level.m_6907_()) {
			List<LivingEntity> nearby = level.m_45976_(LivingEntity.class, player.m_20191_().m_82400_(INFECTED_SEARCH_RADIUS));
			nearbyMobsMap.put(player, nearby);
		}

		nearbyMobsCache.put(level, nearbyMobsMap);
	}

	/**
	 * Pairs a weak reference with the tick the entity was last seen. get returns null once the
	 * entity has been collected.
	 */
	private static class CachedMob {
		final WeakReference<LivingEntity> ref;

		int lastSeenTick;

		CachedMob(LivingEntity mob, int tick) {
			this.ref = new WeakReference<>(mob);
			this.lastSeenTick = tick;
		}

		LivingEntity get() {
			return ref.get();
		}
	}

	/**
	 * Drops entries whose entity is collected, no longer alive, or older than MOB_CACHE_TICKS.
	 * onServerTick calls this every tick for each level that has players.
	 */
	private static void cleanupMobCache(ServerLevel level) {
		int tick = level.m_7654_().m_129921_();

		List<CachedMob> cache = mobCache.get(level);
		if (cache == null) {
			return;
		}

		cache.removeIf(cm -> {
			LivingEntity e = cm.get();
			return e == null || !e.m_6084_() || (tick - cm.lastSeenTick) > MOB_CACHE_TICKS;
		});
	}

	/**
	 * Drops collected or dead entries. Entries unseen for more than 80 ticks are also dropped, and
	 * their mob is first flagged so updateRecentMobs will not re-add it.
	 */
	private static void cleanupRecentMobs(ServerLevel level) {
		List<CachedMob> list = recentMobs.get(level);
		if (list == null) {
			return;
		}
		long tick = level.m_7654_().m_129921_();

		list.removeIf(cm -> {
			LivingEntity m = cm.get();
			if (m == null || !m.m_6084_()) {
				return true;
			}

			if (cm.lastSeenTick + RECENT_MOB_TIMEOUT_TICKS < tick) {
				m.getPersistentData().m_128379_(NBT_INFECTOR_SPAWNED, true);
				return true;
			}
			return false;
		});
	}

	/**
	 * Must run right after updateNearbyMobsCache, since it reads that snapshot and returns early
	 * if none exists. It first prunes dead, collected and symbiont entries. It then refreshes the
	 * tick of each nearby, unflagged, non-symbiont entity, or adds a new entry for it. The linear
	 * search costs nearby count × list size.
	 */
	private static void updateRecentMobs(ServerLevel level) {
		List<CachedMob> list = recentMobs.computeIfAbsent(level, k -> new ArrayList<>());
		Map<ServerPlayer, List<LivingEntity>> map = nearbyMobsCache.get(level);
		if (map == null) {
			return;
		}

		int tick = level.m_7654_().m_129921_();

		list.removeIf(cm -> {
			LivingEntity m = cm.get();
			return m == null || !m.m_6084_() || m.m_6095_().m_204039_(SYMBIONT_TAG);
		});

		for (List<LivingEntity> nearList : map.values()) {

			for (LivingEntity mob : nearList) {
				if (mob.m_6095_().m_204039_(SYMBIONT_TAG) || mob.getPersistentData().m_128471_(NBT_INFECTOR_SPAWNED)) {
					continue;
				}

				boolean found = false;

				for (CachedMob cm : list) {
					if (cm.get() == mob) {
						cm.lastSeenTick = tick;
						found = true;
						break;
					}
				}

				if (!found) {
					list.add(new CachedMob(mob, tick));
				}
			}
		}
	}

	/**
	 * Makes up to three random picks from the level's recent list. Each pick is removed whether or
	 * not it spawns anything. For example, at 68.5 points computeInfectorChance gives 0.13575. A
	 * mob seen 40 ticks ago has factor 0.25, so the chance becomes 0.13575 × (1 − 0.465 × 0.75) ≈
	 * 0.088.
	 */
	private static void spawnInfectors(ServerLevel level, double points) {
		List<CachedMob> list = recentMobs.get(level);
		if (list == null || list.isEmpty()) {
			return;
		}

		int attempts = 3;

		int tick = level.m_7654_().m_129921_();
		int maxIndex = list.size();

		for (int t = 0; t < attempts && !list.isEmpty(); t++) {
			// The index comes from the current size, which is updated after each removal, so it
			// stays in range as the list shrinks.
			int idx = (int) (Math.random() * maxIndex);
			CachedMob cm = list.get(idx);
			LivingEntity mob = cm.get();

			list.remove(idx);
			maxIndex = list.size();

			if (mob == null || !mob.m_6084_()) {
				continue;
			}

			if (mob.m_6095_().m_204039_(SYMBIONT_TAG)) {
				continue;
			}

			double chance = computeInfectorChance(points);

			int dt = tick - cm.lastSeenTick;
			double factor = Math.min(1.0, (double) dt / RECENT_SPAWN_TICKS);

			chance *= (1.0 - MAX_RECENT_SPAWN_PENALTY * (1.0 - factor));
			
			// The flag is set before the roll, so a failed roll or a hit cap still retires the
			// mob.
			mob.getPersistentData().m_128379_(NBT_INFECTOR_SPAWNED, true);

			// The per-tick cap holds for each level: the counter is reset in onServerTick just
			// before each level's call.
			if (Math.random() < chance && infectorsSpawnedThisTick < MAX_INFECTORS_PER_TICK) {
				infectorsSpawnedThisTick++;
				spawnInfectorNearEntity(level, mob);
			}
		}

		infectorIndex.put(level, 0);
	}

	/**
	 * The server config is loaded only when a server starts, after this class has loaded, so the
	 * configured values are read here.
	 */
	@SubscribeEvent
	public static void onServerStart(ServerStartingEvent e) {
		T1 = getTime1();
		T2 = getTime2();
		T3 = getTime3();
		// The scales are recomputed after the times so they use the new values. For example, a
		// 6.8-hour first realm gives 100 / 489600 ≈ 0.000204 points per tick.
		SCALE1 = MULTIPLIED_POINTS_PER_STAGE / (BASE_RATE * T1);
		SCALE2 = MULTIPLIED_POINTS_PER_STAGE / (BASE_RATE * T2);
		SCALE3 = MULTIPLIED_POINTS_PER_STAGE / (BASE_RATE * T3);
		INFECTED_SEARCH_RADIUS = getSymbiontSearchRadius();
		INITIAL_SHIFTER_INTERVAL = getShifterSpawningInterval();
		MAX_INFECTORS_PER_TICK = getMaxInfectorsPerTick();
	}

	/**
	 * The maps hold the levels, players and mobs of the stopped server, so they are emptied.
	 */
	@SubscribeEvent
	public static void onServerStopped(ServerStoppedEvent e) {
		recentMobs.clear();
		mobCache.clear();
		recentIndex.clear();
		infectorIndex.clear();
		nearbyMobsCache.clear();
		currentSymbionts.clear();
	}
	
	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent e) {
		// Server tick events fire at both START and END, so filtering to END counts each tick
		// once.
		if (e.phase != TickEvent.Phase.END) {
			return;
		}
		for (ServerLevel level : e.getServer().m_129785_()) {

			// Levels without players gain no points, spawn nothing, skip cache cleanup and keep
			// their last cached bonus.
			if (level.m_6907_().isEmpty()) {
				continue;
			}

			HarmonySymbioticAscensionModVariables.WorldVariables vars = HarmonySymbioticAscensionModVariables.WorldVariables.get(level);

			// The stage is computed from the points before this tick's gain, so the tick that
			// crosses 100 points still runs the stage-0 logic.
			int stage = getStage(vars.SymbiosisPoints);

			// The tick comes from the server-wide counter, so every level rescans on the same
			// ticks.
			int tick = level.m_7654_().m_129921_();

			int symbionts = 0;
			// Only update nearby counts once per second
			if (tick % 20 == 0) {
				updateNearbyMobsCache(level);
				updateRecentMobs(level);
				double bonus = 0;
				Set<LivingEntity> counted = new HashSet<>();
				Map<ServerPlayer, List<LivingEntity>> nearbyMobsMap = nearbyMobsCache.get(level);
				for (List<LivingEntity> entities : nearbyMobsMap.values()) {
				    for (LivingEntity ent : entities) {
				        // A symbiont near several players counts once.
				        if (ent.m_6095_().m_204039_(SYMBIONT_TAG) && counted.add(ent)) {
				            symbionts++;
				            bonus += computeInfectedBonus(ent);
				        }
				    }
				}
				// The cap means symbionts add at most 0.0027 per tick, about 13 times the stage-1
				// base rate of roughly 0.000204.
				currentSymbionts.put(level, Math.min(bonus, 0.0027));
			}

		    // The base gain is chosen from the current points using the same boundaries as
		    // getStage. The cached bonus is added on every tick, not just on scan ticks.
		    vars.SymbiosisPoints += currentSymbionts.getOrDefault(level, 0.0) + (1 * scaleFromPoints(vars.SymbiosisPoints));

			if (stage == 0) {
				// The timer is kept in the world variables and only advances while the world is in
				// stage 0.
				vars.SymbiosisShifterTimer += 1;
				
				// The random subtraction makes the spawn fire once the timer reaches the interval
				// plus up to 10 ticks. For example, with an interval of 2500, it fires between
				// 2500 and 2510. The timer resets even if no Shifter passes the checks.
				if (((vars.SymbiosisShifterTimer - Math.random() * 10) >= INITIAL_SHIFTER_INTERVAL)) {
					spawnInitialShifters(level);
					vars.SymbiosisShifterTimer = 0;
				}
				// 400/9 ≈ 44.44 points. This is above the 37 points at which computeInfectorChance
				// becomes nonzero.
				if (vars.SymbiosisPoints >= (400/9.0)) {
					infectorsSpawnedThisTick = 0;
					spawnInfectors(level, vars.SymbiosisPoints);
				}
			}

			cleanupMobCache(level);
			// World variables are synced for every level with players on every tick.
			vars.syncData(level);
		}
	}

	@SubscribeEvent
	public static void onMobSpawn(MobSpawnEvent.FinalizeSpawn e) {
		// Spawns not in a ServerLevel are ignored, and the pattern binds the level for the rest of
		// the handler.
		if (!(e.getEntity().m_9236_() instanceof ServerLevel level)) {
			return;
		}
		Entity ent = e.getEntity(); 
		// Only non-player living entities are handled. Types in any of the three tags are left
		// uncached, unequipped and unsuppressed.
		if (ent instanceof LivingEntity le) {
			if (ent instanceof Player) {
				return;
			}
			EntityType<?> type = ent.m_6095_();

			if (type.m_204039_(SYMBIONT_TAG)) {
				return;
			}
			if (type.m_204039_(ROBOT_TAG)) {
				return;
			}
			if (type.m_204039_(NO_ENTITIES_TAG)) {
				return;
			}

			if (ent instanceof Player) {
				return;
			}
			int tick = level.m_7654_().m_129921_();
			CachedMob cm = new CachedMob(le, tick);

			List<CachedMob> cache = mobCache.computeIfAbsent(level, k -> new CopyOnWriteArrayList<>());
			cache.add(cm);

			// Equipment is given before the spawn-type check. It therefore applies to every spawn
			// reason, even for a spawn that is denied below.
			if (le instanceof Skeleton skeleton) {
				if (skeleton.m_21205_().m_41619_()) {
					skeleton.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42411_));
				}
			} else if (le instanceof Pillager pillager) {
				if (pillager.m_21205_().m_41619_()) {
					pillager.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42717_));
				}
			}
			HarmonySymbioticAscensionModVariables.WorldVariables vars = HarmonySymbioticAscensionModVariables.WorldVariables.get(level);
			int stage = getStage(vars.SymbiosisPoints);

			// The multiplier is computed for every spawn, but only natural and chunk-generation
			// spawns are ever denied.
			double multiplier = computeSpawnMultiplier(vars.SymbiosisPoints, stage, le, level);
			MobSpawnType spawnType = e.getSpawnType();

			if (spawnType != MobSpawnType.NATURAL && spawnType != MobSpawnType.CHUNK_GENERATION) {
				return;
			}

			// For example, a multiplier of 0.36 denies about 64% of spawns. A denied entity is
			// moved to y −625 and taken back out of mobCache.
			if (Math.random() > multiplier) {
				e.setCanceled(true);
				e.setResult(Event.Result.DENY);
				le.m_6034_(le.m_20185_(), -625, le.m_20189_());
				cache.remove(cm);
			}
		}
	}

	@SubscribeEvent
	public static void onMobDeath(LivingDeathEvent e) {
		if (!(e.getEntity().m_9236_() instanceof ServerLevel level)) {
			return;
		}

		LivingEntity dead = e.getEntity();
		if (dead instanceof Player) {
			return;
		}
		List<CachedMob> cache = mobCache.get(level);
		if (cache != null) {
			// Collected entries are pruned at the same time, and removing the dead mob from the
			// recent list stops spawnInfectors from picking it.
			cache.removeIf(cm -> cm.get() == null || cm.get() == dead);
		}

		List<CachedMob> recent = recentMobs.get(level);
		if (recent != null) {
			recent.removeIf(cm -> cm.get() == null || cm.get() == dead);
		}
	}

	/**
	 * For example, 150 points gives stage 1, 350 is clamped to 2 and negative points give 0.
	 */
	private static int getStage(double points) {
		int i = (int) (points / MULTIPLIED_POINTS_PER_STAGE);
		return Math.min(TOTAL_STAGES - 1, Math.max(0, i));
	}

	/**
	 * The bonus is the configured base × (0.001 + health term + damage term), capped at 0.001. For
	 * example, a mob with 45 max health at full health and 27 attack gives √1 × 1 + √1 = 2, so the
	 * bonus is base × 2.001. With the default base, that is about 0.00002.
	 */
	private static double computeInfectedBonus(LivingEntity ent) {
		if (ent == null) {
			return 0;
		}

		double baseHealthFactor = Math.sqrt(ent.m_21233_() / 45.0);

		double healthRatio = ent.m_21223_() / ent.m_21233_();
		// The ratio is clamped to 0–1 before cubing, so a mob at half health contributes 0.125 of
		// its health term.
		healthRatio = Math.max(0.0, Math.min(1.0, healthRatio));
		double healthMultiplier = Math.pow(healthRatio, 3.0);

		double healthFactor = baseHealthFactor * healthMultiplier;

		double attackDamage = 0;

	    if (ent instanceof Mob mob) {
	        // Only Mob instances are queried. Other living entities, and mobs without this
	        // attribute, keep a damage term of 0.
	        AttributeInstance attr = mob.m_21051_(Attributes.f_22281_);
	        if (attr != null) {
	            attackDamage = attr.m_22135_();
	        }
	    }
	    
	    double damageFactor = attackDamage > 0 ? Math.sqrt(attackDamage / 27) : 0;
	    
		double bonus = getSymbiontPointBonus() * (0.001 + healthFactor + damageFactor);

		return Math.min(bonus, 0.001);
	}

	private static double computeSpawnMultiplier(double points, int stage, LivingEntity ent, ServerLevel level) {
		// Infector-driven suppression needs both the world flag and at least 30 points.
		boolean infectorsPresent = hasInfector(level) && points >= MULTIPLIED_POINTS_PER_STAGE * 0.3;

		if (stage == 0 && !infectorsPresent) {
			return MAX_SPAWN_MULTIPLIER;
		}
		if (stage == 0 && infectorsPresent) {
			// suppression simplifies to 0.64 × norm. It is 0 at 35 points and 0.64 at 100 points,
			// so the share kept, 1 − suppression, falls from 1 to 0.36 before the type factor.
			double effectivePoints = Math.max(points - MULTIPLIED_POINTS_PER_STAGE * 0.35, 0);

			double norm = effectivePoints / (MULTIPLIED_POINTS_PER_STAGE * 0.65); 

			double suppression = 1.0 - (0.36 + 0.64 * (1.0 - norm));

			double typeFactor = 0;

			if (ent instanceof Monster) {

				if (ent.m_20186_() < 50) {
					if (ent instanceof Creeper || ent instanceof Spider) {
						typeFactor = 0.6;
					} else {
						typeFactor = 0.75;
					}
				} else {
					typeFactor = 0.95;
				}

			} else if (ent instanceof Animal) {
				typeFactor = 1;
			} else if (ent instanceof WaterAnimal) {
				typeFactor = 0.2;
			} else if (ent instanceof AmbientCreature) {
				typeFactor = 0.000001;
			}

			// For example, at 67.5 points the effective points are 32.5, norm is 0.5, suppression
			// is 0.32 and the kept share is 0.68. A monster above y 50 gets 0.646, and a creeper
			// below y 50 gets 0.408. A water animal gets 0.136 and an unmatched type gets 0, and
			// both are raised to the 0.36 floor. Between 30 and 35 points the kept share is 1.
			double mult = (1.0 - suppression) * typeFactor;

			return Math.max(0.36, Math.min(1.0, mult));
		}

		// A multiplier of 0 means nearly every natural spawn is denied from 107 points on.
		if (points >= 107) {
			return 0;
		}

		// The index is clamped so stages past the array's end reuse its last entry.
		double stageSup = STAGE_SUPPRESSION[Math.min(stage, STAGE_SUPPRESSION.length - 1)];

		// For example, at 103.5 points: stageSup 0.7, prog 0.345, progSup ≈ 0.529, total ≈ 0.911.
		// Then mult = (0.83 − 0.911) × 0.009 ≈ −0.00073, whose absolute value is raised to the
		// 0.01 floor. From 100 to 107 points every type ends at that floor.
		double prog = points / (MULTIPLIED_POINTS_PER_STAGE * TOTAL_STAGES);
		double progSup = Math.sqrt(prog) * 0.9;

		double typeFactor = (ent instanceof Animal) ? 0.007 : (ent instanceof WaterAnimal) ? 0.0001 : (ent instanceof Monster) ? 0.009 : (ent instanceof AmbientCreature) ? 0.0000 : 0.012;

		double totalSup = Math.min(0.995, stageSup + progSup * 0.40);
		double mult = (0.83 - totalSup) * typeFactor;

		return Math.max(MIN_SPAWN_MULTIPLIER, Math.min(1.0, Math.abs(mult)));
	}

	/**
	 * Reads the world-variable flag that gates stage-0 infector suppression.
	 */
	private static boolean hasInfector(ServerLevel level) {
		HarmonySymbioticAscensionModVariables.WorldVariables vars = HarmonySymbioticAscensionModVariables.WorldVariables.get(level);
		return vars.AgressiveInfectors;
	}

	/**
	 * For each player, walks the level's mobCache. Live symbiont-tagged entities within the search
	 * radius are summed with computeInfectedBonus, each counted once by UUID, and the total is
	 * capped at 0.0024.
	 */
	private static double countNearbyInfected(ServerLevel lvl) {
	    Set<UUID> counted = new HashSet<>();
	    double totalBonus = 0;

	    for (ServerPlayer player : lvl.m_6907_()) {
	        List<CachedMob> cache = mobCache.getOrDefault(lvl, Collections.emptyList());
	        
	        for (CachedMob cm : cache) {
	            LivingEntity e = cm.get();
	            
	            if (e == null || !e.m_6084_()) {
	                continue;
	            }

	            if (e.m_6095_().m_204039_(SYMBIONT_TAG) && 
	                e.m_20270_(player) <= INFECTED_SEARCH_RADIUS) {
	                
	                if (counted.add(e.m_20148_())) { 
	                    totalBonus += computeInfectedBonus(e);
	                }
	            }
	        }
	    }

	    return Math.min(totalBonus, 0.0024);
	}

	/**
	 * Gives each player 1–2 tries, with at most 6 spawns per call. Each try takes a random point
	 * 5–32 blocks away (15% of the time behind the player) and searches ±3 blocks vertically. It
	 * then scores light, walls, shelter, concealment and a random term, and needs at least 4.1.
	 * For example, light 2 (2.3) + shelter 1.0 + hidden (3.6) = 6.9 passes. A visible spot at
	 * light 8 scores at most 0.6 + 1.0 + 1.5 = 3.1 and fails.
	 */
	private static void spawnInitialShifters(ServerLevel lvl) {
		final int MAX_SHIFTERS_PER_TICK = 6;
		final int SHIFTERS_PER_PLAYER = 2;
		final int MIN_DIST = 5;
		final int MAX_DIST = 32;

		int spawned = 0;

		for (ServerPlayer player : lvl.m_6907_()) {

			if (spawned >= MAX_SHIFTERS_PER_TICK) {
				break;
			}
			double px = player.m_20185_();
			double py = player.m_20186_();
			double pz = player.m_20189_();

			int amount = 1 + (int) (Math.random() * SHIFTERS_PER_PLAYER);
			// Trims this player's count so the total never passes the per-call cap.
			amount = Math.min(amount, MAX_SHIFTERS_PER_TICK - spawned);

			for (int i = 0; i < amount; i++) {
				BlockPos base;

				boolean useBehind = Math.random() < 0.15;

				if (useBehind) {
					base = getBehindPlayerPosition(player, MIN_DIST, MAX_DIST);

				} else {
					double angle = Math.random() * Math.PI * 2;
					double dist = MIN_DIST + Math.random() * (MAX_DIST - MIN_DIST);

					double x = px + Math.cos(angle) * dist;
					double z = pz + Math.sin(angle) * dist;

					// The player's own y is kept, so a spot is only found if a floor lies within 3
					// blocks of the player's height.
					base = BlockPos.m_274561_(x, py, z);
				}

				BlockPos spawnPos = findViableSpawn(lvl, base);

				if (spawnPos == null) {
					continue;
				}

				double score = 0;

				// Light above 9 adds nothing, and the light tiers peak at 2–3.
				int light = lvl.m_46803_(spawnPos);

				if (light <= 1) {
					score += 2.1;
				} else if (light <= 3) {
					score += 2.3;
				} else if (light <= 6) {
					score += 1.7;
				} else if (light <= 9) {
					score += 0.6;
				}

				if (hasWallNearby(lvl, spawnPos)) {
					score += 2.0;
				}

				score += computeNaturalShelterFactor(lvl, spawnPos);

				// An unseen spot adds the largest single score term.
				if (!checkLineOfSight(player, spawnPos, lvl)) {
					score += 3.6;
				}

				score += Math.random() * 1.5;

				double threshold = 4.1;

				if (score < threshold) {
					continue;
				}
				Entity ent = getShifter().m_20615_(lvl);
				if (ent instanceof LivingEntity le) {
					le.m_6034_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5);
					if (!lvl.m_45786_(le)) {
						continue;
					}
					if (!lvl.m_45784_(le)) {
						continue;
					}
					// Uses return rather than continue, so once any candidate has a Shifter within
					// 16 blocks, no later player gets one this call.
					long nearbyShifters = lvl.m_142425_(getShifter(), le.m_20191_().m_82400_(16), e -> e instanceof ShifterEntity).size();
					if (nearbyShifters >= 1) {
						return;
					}
					// The spawn procedure runs on the entity before it is added to the level.
					ShifterOnInitialEntitySpawnProcedure.execute(le);
					lvl.m_7967_(le);
					spawned++;
				}
				if (spawned >= MAX_SHIFTERS_PER_TICK) {
					break;
				}
			}
		}
	}

	/**
	 * Scans the 5×5 layer at the spawn's height, including the spawn block. It counts air blocks
	 * with three more air blocks beneath them, plus solid, log-tag and leaf-tag blocks. The factor
	 * starts at 1.0, so it always contributes at least 1. If all four bonuses apply, 1 + 0.4 + 0.3
	 * + 0.2 + 0.1 = 2.0, which is capped to 1.75.
	 */
	private static double computeNaturalShelterFactor(ServerLevel lvl, BlockPos pos) {
		int nearbySolid = 0;
		int nearbyLogs = 0;
		int nearbyLeaves = 0;
		int airBelow = 0;

		BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();

		for (int dx = -2; dx <= 2; dx++) {
			for (int dz = -2; dz <= 2; dz++) {
				m.m_122178_(pos.m_123341_() + dx, pos.m_123342_(), pos.m_123343_() + dz);

				BlockState state = lvl.m_8055_(m);

				if (state.m_60795_()) {
					BlockPos b1 = m.m_6625_(1);
					BlockPos b2 = m.m_6625_(2);
					BlockPos b3 = m.m_6625_(3);

					if (lvl.m_8055_(b1).m_60795_() && lvl.m_8055_(b2).m_60795_() && lvl.m_8055_(b3).m_60795_()) {
						airBelow++;
					}
				} else {
					if (state.m_280296_()) {
						nearbySolid++;
					}

					if (state.m_204336_(BlockTags.f_13106_)) {
						nearbyLogs++;
					}

					if (state.m_204336_(BlockTags.f_13035_)) {
						nearbyLeaves++;
					}
				}
			}
		}
		double factor = 1.0;

		if (airBelow > 4) {
			factor += 0.4;
		}
		if (nearbyLogs > 2) {
			factor += 0.3;
		}
		if (nearbyLeaves > 4) {
			factor += 0.2;
		}
		if (nearbySolid > 20) {
			factor += 0.1;
		}

		return Math.min(factor, 1.75);
	}

	/**
	 * Searches from 3 below to 3 above, so the lowest valid position wins. It returns null if none
	 * of the seven positions is valid.
	 */
	private static BlockPos findViableSpawn(ServerLevel lvl, BlockPos base) {
		for (int dy = -3; dy <= 3; dy++) {
			BlockPos pos = base.m_7918_(0, dy, 0);

			if (isValidSpawn(lvl, pos)) {
				return pos;
			}
		}

		return null;
	}

	private static boolean checkLineOfSight(ServerPlayer player, BlockPos pos, ServerLevel lvl) {
		Vec3 eye = player.m_146892_();
		// Aims at the centre of the block above the spawn floor. Fluid.NONE lets the ray pass
		// through water, so water does not count as cover.
		Vec3 target = new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1.0, pos.m_123343_() + 0.5);

		// Counts as visible when the ray reaches the target point without hitting any block on
		// the way.
		BlockHitResult result = lvl.m_45547_(new ClipContext(eye, target, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));

		return result.m_6662_() == HitResult.Type.MISS;
	}

	/**
	 * A wall is any of the four horizontal neighbours that is not air and has a non-empty
	 * collision shape.
	 */
	private static boolean hasWallNearby(ServerLevel lvl, BlockPos pos) {
		int[][] offsets = { { 1, 0 }, { -1, 0 }, { 0, 1 }, { 0, -1 } };

		for (int[] o : offsets) {
			BlockPos check = pos.m_7918_(o[0], 0, o[1]);

			if (!lvl.m_8055_(check).m_60795_() && !lvl.m_8055_(check).m_60812_(lvl, check).m_83281_()) {
				return true;
			}
		}

		return false;
	}

	private static BlockPos getBehindPlayerPosition(ServerPlayer player, int minDist, int maxDist) {
		// The full look vector is reversed, including its vertical part, so a player looking up
		// puts the base point below them.
		Vec3 look = player.m_20154_().m_82541_();
		Vec3 behind = look.m_82490_(-1);
		double dist = minDist + Math.random() * (maxDist - minDist);
		Vec3 pos = player.m_20182_().m_82549_(behind.m_82490_(dist));
		return BlockPos.m_274561_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	/**
	 * Skips the spawn when two or more evolved Shifters already meet the distance predicate
	 * against the target. Otherwise it places one within ±1.25 blocks of the target, shifting up
	 * to 6 blocks up and then 6 down to find a valid spot.
	 */
	private static void spawnInfectorNearEntity(ServerLevel level, LivingEntity target) {
		long nearbyInfectors = level.m_143280_(getInfector(), e -> e.m_20280_(target) < 16).size();
		if (nearbyInfectors >= 2) {
			return;
		}
		double x = target.m_20185_() + (Math.random() - 0.5) * 2.5;
		double z = target.m_20189_() + (Math.random() - 0.5) * 2.5;
		int baseY = (int) target.m_20186_();
		// The (int) casts truncate toward zero, so negative coordinates move toward zero. For
		// example, x = −3.7 becomes −3.
		BlockPos original = new BlockPos((int) x, baseY, (int) z);
		BlockPos pos = original;

		if (!isValidSpawn(level, pos)) {
			boolean found = false;
			for (int dy = 1; dy <= 6; dy++) {
				BlockPos tryPos = original.m_6630_(dy);
				if (isValidSpawn(level, tryPos)) {
					pos = tryPos;
					found = true;
					break;
				}
			}

			if (!found) {
				for (int dy = 1; dy <= 6; dy++) {
					BlockPos tryPos = original.m_6625_(dy);
					if (isValidSpawn(level, tryPos)) {
						pos = tryPos;
						found = true;
						break;
					}
				}
			}

			if (!found) {
				return;
			}
		}
		Entity ent = getInfector().m_20615_(level);
		if (ent instanceof LivingEntity le) {
			le.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
			if (!level.m_45786_(le)) {
				return;
			}
			if (!level.m_45784_(le)) {
				return;
			}
			// The spawn procedure runs before the entity is added to the level.
			EvolvedShifterOnIntinalSpawnProcedure.execute(level, le);
			level.m_7967_(le);
		}
	}

	/**
	 * A valid spot has an empty collision shape, a block below with a non-empty collision shape
	 * and no fluid at the spot. The block below must also not be leaf-tagged, not contain water
	 * and not be one of six listed blocks.
	 */
	private static boolean isValidSpawn(ServerLevel level, BlockPos pos) {
		if (!(level.m_8055_(pos).m_60812_(level, pos).m_83281_())) {
			return false;
		}

		if (level.m_8055_(pos.m_7495_()).m_60812_(level, pos.m_7495_()).m_83281_()) {
			return false;
		}

		if (!level.m_6425_(pos).m_76178_()) {
			return false;
		}

		if (level.m_8055_(pos.m_7495_()).m_204336_(BlockTags.f_13035_) || level.m_6425_(pos.m_7495_()).m_192917_(Fluids.f_76193_)) {
			return false;
		}

		if (level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50083_) || level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50450_) || level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50683_) || level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50684_)
				|| level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50128_) || level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50685_)) {
			return false;
		}

		return true;
	}

	/**
	 * A logistic curve from 37 to 100 points, scaled to at most 0.2715. For example, just above 37
	 * it gives ≈ 0.0018, at 68.5 it gives 0.13575 and at 100 it gives ≈ 0.2697. At or below 37 it
	 * returns 0.
	 */
	private static double computeInfectorChance(double points) {
		final double basePoints = MULTIPLIED_POINTS_PER_STAGE * 0.37;

		final double maxPoints = MULTIPLIED_POINTS_PER_STAGE;

		final double baseChance = 0.002;

		final double maxChance = 0.2715;

		if (points <= basePoints) {
			return 0;
		}

		double t = (points - basePoints) / (maxPoints - basePoints);

		double s = 1.0 / (1.0 + Math.exp(-10.0 * (t - 0.5)));

		double chance = s * maxChance;

		return Math.min(chance, maxChance);
	}

	/**
	 * Within 5 blocks of the player, the Shifter moves 4 blocks directly away at speed 0.78, sets
	 * a 60-call cooldown and drops its target. Otherwise, each call counts the cooldown down, or
	 * else walks toward a stored shadowy target, which is replaced after 360 calls.
	 */
	public static void applyLurkerBehavior(ServerLevel lvl, Mob shifter, Player nearest) {
		if (shifter == null || nearest == null) {
			return;
		}

		CompoundTag data = shifter.getPersistentData();

		double dist = shifter.m_20270_(nearest);

		if (dist < LURKER_MIN_PLAYER_DIST) {
			// The flee point is a horizontal offset at the Shifter's current height.
			Vec3 dir = shifter.m_20182_().m_82546_(nearest.m_20182_()).m_82541_().m_82490_(4.0);

			shifter.m_21573_().m_26519_(shifter.m_20185_() + dir.f_82479_, shifter.m_20186_(), shifter.m_20189_() + dir.f_82481_, 0.78);

			data.m_128405_("LurkerCooldown", 60);

			data.m_128473_("LurkerTarget");
			return;
		}

		int cooldown = data.m_128451_("LurkerCooldown");

		if (cooldown > 0) {
			data.m_128405_("LurkerCooldown", cooldown - 1);
			return;
		}
		int age = data.m_128451_("LurkerTargetAge");

		// The target is stored as a position tag in persistent data, and a missing tag means no
		// target.
		BlockPos target = data.m_128441_("LurkerTarget") ? NbtUtils.m_129239_(data.m_128469_("LurkerTarget")) : null;

		if (target == null || age > LURKER_RETARGET_TICKS) {

			target = pickLurkerTarget(shifter, lvl);
			
			if (target != null) {
				data.m_128365_("LurkerTarget", NbtUtils.m_129224_(target));
			}
			data.m_128405_("LurkerTargetAge", 0);

		} else {
			data.m_128405_("LurkerTargetAge", age + 1);
		}

		if (target != null) {

			int skyCurrent = lvl.m_45517_(LightLayer.SKY, shifter.m_20183_());
			int skyTarget = lvl.m_45517_(LightLayer.SKY, target);
			double darkCurrent = (15 - skyCurrent) / 15.0;
			double darkTarget = (15 - skyTarget) / 15.0;
			double darknessDelta = darkTarget - darkCurrent;
			double speed = 0.40;

			if (darknessDelta > 0) {
				// Moving toward darker ground raises speed by up to 0.40, and starting in deep
				// darkness lowers it by 0.17. For example, going from sky 15 to sky 0 gives 0.80,
				// clamped to 0.75. Going from sky 2 to sky 0 gives ≈ 0.28, raised to 0.40.
				speed += Math.min(0.40, darknessDelta * 0.40);
			}
			if (darkCurrent > 0.75) {
				speed -= 0.17;
			}
			speed = Math.max(0.40, Math.min(0.75, speed));

			shifter.m_21573_().m_26519_(target.m_123341_() + 0.5, target.m_123342_(), target.m_123343_() + 0.5, speed);
		}
	}

	/**
	 * Takes 30 random samples within ±8 blocks at the Shifter's own height. A sample must pass the
	 * level's position check and have air at and above it. Its score is 1.5 × shadow + 1.2 × the
	 * fraction of horizontal neighbours passing the block-state check. For example, sky light 0
	 * with 2 such neighbours scores 2.1. Ties keep the earlier sample, and the fallback is the
	 * current position, so the result is never null.
	 */
	private static BlockPos pickLurkerTarget(Mob shifter, ServerLevel lvl) {
		BlockPos base = shifter.m_20183_();

		BlockPos best = null;
		double bestScore = -9999;

		for (int i = 0; i < 30; i++) {
			int dx = lvl.m_213780_().m_188503_(LURKER_MAX_DIST * 2 + 1) - LURKER_MAX_DIST;
			int dz = lvl.m_213780_().m_188503_(LURKER_MAX_DIST * 2 + 1) - LURKER_MAX_DIST;

			BlockPos pos = base.m_7918_(dx, 0, dz);

			if (!lvl.m_46749_(pos)) {
				continue;
			}
			if (!lvl.m_8055_(pos).m_60795_()) {
				continue;
			}
			if (!lvl.m_8055_(pos.m_7494_()).m_60795_()) {
				continue;
			}

			int sky = lvl.m_45517_(LightLayer.SKY, pos);

			double shadow = (15 - sky) / 15.0;

			int solid = 0;

			for (Direction d : Direction.Plane.HORIZONTAL) {
				if (lvl.m_8055_(pos.m_121945_(d)).m_60804_(lvl, pos.m_121945_(d))) {
					solid++;
				}
			}

			double walls = solid / 4.0;

			double score = shadow * 1.5 + walls * 1.2;

			if (score > bestScore) {
				bestScore = score;
				best = pos;
			}
		}

		return best != null ? best : base;
	}

	public static void addPoints(ServerLevel lvl, double v) {
		HarmonySymbioticAscensionModVariables.WorldVariables vars = HarmonySymbioticAscensionModVariables.WorldVariables.get(lvl);
		// The absolute value is taken, so a negative argument still adds points.
		vars.SymbiosisPoints += Math.abs(v);
		vars.syncData(lvl);
	}

	public static void setPoints(ServerLevel lvl, double v) {
		HarmonySymbioticAscensionModVariables.WorldVariables vars = HarmonySymbioticAscensionModVariables.WorldVariables.get(lvl);
		// The absolute value is taken, so −50 sets 50.
		vars.SymbiosisPoints = Math.abs(v);
		vars.syncData(lvl);
	}

	/**
	 * Immutable snapshot of a level's points and the stage derived from them.
	 */
	public static class InfectionStatus {
		public final double points;

		public final int stage;

		public InfectionStatus(double p, int s) {
			this.points = p;
			this.stage = s;
		}
	}

	public static InfectionStatus getStatus(ServerLevel lvl) {
		HarmonySymbioticAscensionModVariables.WorldVariables vars = HarmonySymbioticAscensionModVariables.WorldVariables.get(lvl);
		return new InfectionStatus(vars.SymbiosisPoints, getStage(vars.SymbiosisPoints));
	}

	/**
	 * Counts live symbiont-tagged entities in the last scan, each counted once. It returns 0 for a
	 * level never scanned or before the first scan.
	 */
	public static int getSymbiontCount(LevelAccessor lvl) {
		int count = 0;
		Map<ServerPlayer, List<LivingEntity>> map = nearbyMobsCache.get(lvl);
		if (map == null) {
			return 0;
		}
		Set<LivingEntity> counted = new HashSet<>();

		for (List<LivingEntity> list : map.values()) {
			for (LivingEntity e : list) {
				if (e == null) {
					continue;
				}
				if (!e.m_6084_()) {
					continue;
				}

				if (e.m_6095_().m_204039_(SYMBIONT_TAG) && counted.add(e)) {
					count++;
				}
			}
		}

		return count;
	}

	/**
	 * Uses the same sum and cap as the tick scan, scaled by 10000 and truncated. For example, the
	 * 0.0027 cap gives 27, and a single bonus of 0.00002 gives 0.
	 */
	public static int getCurrentSymbiontBonusInt(LevelAccessor lvl) {
		double bonus = 0;
		Map<ServerPlayer, List<LivingEntity>> map = nearbyMobsCache.get(lvl);
		if (map == null) {
			return 0;
		}
		Set<LivingEntity> counted = new HashSet<>();

		for (List<LivingEntity> list : map.values()) {
			for (LivingEntity e : list) {
				if (e == null) {
					continue;
				}
				if (!e.m_6084_()) {
					continue;
				}

				if (e.m_6095_().m_204039_(SYMBIONT_TAG) && counted.add(e)) {
					bonus += computeInfectedBonus(e);
				}
			}
		}

		bonus = Math.min(bonus, 0.0027);

		return (int) (bonus * 10000.0);
	}

	/**
	 * Uses the same 100-point boundaries as getStage, so the base gain per tick changes exactly
	 * when the stage does.
	 */
	private static double scaleFromPoints(double points) {
		if (points < MULTIPLIED_POINTS_PER_STAGE) {
			return SCALE1;
		}
		if (points < MULTIPLIED_POINTS_PER_STAGE * 2) {
			return SCALE2;
		}
		return SCALE3;
	}
}
