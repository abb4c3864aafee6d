// Stand-in for Minecraft's NaturalSpawner: spawns near players the mobs that biome modifiers add to a biome.
package net.minecraft.world.level;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagLoader;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

// The spawn lists come from Forge biome modifiers of type "forge:add_spawns" (data/<ns>/forge/biome_modifier/*.json).
public final class NaturalSpawner {
	/** Ticks between spawn rounds; each round makes one attempt near each player. */
	public static int interval = 20;
	/** Horizontal distance from the player of an attempt's position; no spawn reaches farther than 128 blocks. */
	public static final int MIN_DISTANCE = 24, MAX_DISTANCE = 128;
	private static final Pattern MODIFIER = Pattern.compile("data/[^/]+/forge/biome_modifier/.+\\.json");
	@Nullable
	private static List<Modifier> modifiers;

	/** One spawn list entry: the type's id, its weight and group size. */
	public record SpawnerData(ResourceLocation type, int weight, int minCount, int maxCount) {
	}

	private record Modifier(Object biomes, List<SpawnerData> spawners) {
	}

	private NaturalSpawner() {
	}

	/** Host: called by ServerLevel.tick; every `interval` ticks, one attempt near each player. */
	public static void tick(ServerLevel level) {
		// Minecraft tries each loaded chunk every tick, persistent creatures only every 400 ticks.
		if (interval <= 0 || level.m_46467_() % interval != 0)
			return;
		for (Player p : new ArrayList<>(level.m_6907_()))
			if (p.m_6084_() && !p.m_5833_())
				spawnNear(level, p, level.f_46441_);
	}

	/** Host: one attempt at a random ground position MIN..MAX_DISTANCE from the player; the mobs spawned. */
	public static List<Mob> spawnNear(ServerLevel level, Player player, RandomSource random) {
		double angle = random.m_188500_() * Math.PI * 2, dist = MIN_DISTANCE + random.m_188500_() * (MAX_DISTANCE - MIN_DISTANCE);
		int x = (int) Math.floor(player.m_20185_() + Math.cos(angle) * dist), z = (int) Math.floor(player.m_20189_() + Math.sin(angle) * dist);
		return spawnAt(level, new BlockPos(x, level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z), z), random);
	}

	/** Host: one attempt in the column of pos: a weighted pick from the biome's spawn list there, then a
	 * group of minCount..maxCount around it, each checked against its placement and spawn rule. */
	public static List<Mob> spawnAt(ServerLevel level, BlockPos pos, RandomSource random) {
		List<Mob> out = new ArrayList<>();
		// Only add_spawns modifiers are searched, never a biome's own spawn list, unlike
		// Minecraft.
		SpawnerData data = pick(spawners(level.biomeId(pos)), random);
		EntityType<?> type = data == null ? null : ForgeRegistries.ENTITY_TYPES.getValue(data.type());
		if (type == null || !belowCap(level, type.m_20674_(), pos))
			return out;
		int count = data.minCount() + random.m_188503_(Math.max(1, data.maxCount() - data.minCount() + 1));
		int x = pos.m_123341_(), z = pos.m_123343_();
		for (int i = 0; i < count; i++) {
			if (i > 0) {
				x += random.m_188503_(6) - random.m_188503_(6);
				z += random.m_188503_(6) - random.m_188503_(6);
			}
			Mob mob = spawnOne(level, type, x, z, random);
			if (mob != null)
				out.add(mob);
		}
		return out;
	}

	@Nullable
	private static Mob spawnOne(ServerLevel level, EntityType<?> type, int x, int z, RandomSource random) {
		SpawnPlacements.Type placement = SpawnPlacements.getPlacementType(type);
		Heightmap.Types hm = placement == SpawnPlacements.Type.IN_WATER ? Heightmap.Types.OCEAN_FLOOR : Heightmap.Types.MOTION_BLOCKING_NO_LEAVES;
		BlockPos pos = new BlockPos(x, level.m_6924_(hm, x, z), z);
		double px = x + 0.5, pz = z + 0.5;
		for (Player p : level.m_6907_())
			if (p.m_20275_(px, pos.m_123342_(), pz) < MIN_DISTANCE * MIN_DISTANCE)
				return null;
		if (!level.m_46749_(pos) || !isSpawnPositionOk(placement, level, pos)
				|| !SpawnPlacements.checkSpawnRules(type, level, MobSpawnType.NATURAL, pos, random))
			return null;
		Entity e = type.m_20615_(level);
		if (!(e instanceof Mob mob))
			return null;
		mob.m_7678_(px, pos.m_123342_(), pz, random.m_188501_() * 360f, 0);
		if (!level.m_45784_(mob) || !mob.finalizeSpawnWithEvent(level, MobSpawnType.NATURAL, null, null))
			return null;
		return level.m_7967_(mob) ? mob : null;
	}

	/** Host: whether a mob of the placement fits at pos (solid ground below and room, or water). */
	public static boolean isSpawnPositionOk(SpawnPlacements.Type placement, LevelReader level, BlockPos pos) {
		BlockState at = level.m_8055_(pos), above = level.m_8055_(pos.m_7494_());
		return switch (placement) {
			case NO_RESTRICTIONS -> !at.m_280555_();
			case IN_WATER -> !level.m_6425_(pos).m_76178_() && !above.m_280555_();
			case ON_GROUND -> level.m_8055_(pos.m_7495_()).m_280555_() && !at.m_280555_() && !above.m_280555_()
					&& level.m_6425_(pos).m_76178_() && level.m_6425_(pos.m_7494_()).m_76178_();
		};
	}

	// The category's cap counts its mobs within 128 blocks of pos.
	private static boolean belowCap(ServerLevel level, MobCategory category, BlockPos pos) {
		// A fixed cap here; Minecraft scales each category's cap by the number of chunks players
		// can spawn in.
		if (category.m_21608_() <= 0)
			return false;
		AABB area = new AABB(pos.m_123341_() - 128, level.m_141937_(), pos.m_123343_() - 128, pos.m_123341_() + 128, level.m_151558_(), pos.m_123343_() + 128);
		return level.m_6443_(Mob.class, area, m -> m.m_6095_().m_20674_() == category).size() < category.m_21608_();
	}

	@Nullable
	private static SpawnerData pick(List<SpawnerData> list, RandomSource random) {
		int total = 0;
		for (SpawnerData d : list)
			total += Math.max(0, d.weight());
		if (total <= 0)
			return null;
		int r = random.m_188503_(total);
		for (SpawnerData d : list)
			if ((r -= Math.max(0, d.weight())) < 0)
				return d;
		return null;
	}

	/** Host: the spawn list biome modifiers give the biome. */
	public static List<SpawnerData> spawners(ResourceLocation biome) {
		List<SpawnerData> out = new ArrayList<>();
		for (Modifier m : modifiers())
			if (matches(m.biomes, biome))
				out.addAll(m.spawners);
		return out;
	}

	// A biome spec is "#ns:tag", "ns:id" or a list of them.
	private static boolean matches(Object spec, ResourceLocation biome) {
		if (spec instanceof List<?> l)
			return l.stream().anyMatch(s -> matches(s, biome));
		if (!(spec instanceof String s))
			return false;
		return s.startsWith("#") ? TagLoader.members("worldgen/biome", new ResourceLocation(s.substring(1))).contains(biome) : new ResourceLocation(s).equals(biome);
	}

	private static synchronized List<Modifier> modifiers() {
		if (modifiers == null) {
			List<Modifier> list = new ArrayList<>();
			for (String text : modifierFiles()) {
				if (!(TagLoader.parse(text) instanceof Map<?, ?> m) || !"forge:add_spawns".equals(m.get("type")))
					continue;
				List<SpawnerData> spawners = new ArrayList<>();
				for (Object o : m.get("spawners") instanceof List<?> l ? l : List.of(m.get("spawners")))
					if (o instanceof Map<?, ?> s)
						spawners.add(new SpawnerData(new ResourceLocation((String) s.get("type")), num(s.get("weight")), num(s.get("minCount")), num(s.get("maxCount"))));
				list.add(new Modifier(m.get("biomes"), spawners));
			}
			modifiers = list;
		}
		return modifiers;
	}

	private static int num(Object o) {
		return o instanceof Number n ? n.intValue() : 0;
	}

	// Every data/<ns>/forge/biome_modifier/*.json on the class path, from folders and jars.
	private static List<String> modifierFiles() {
		List<String> out = new ArrayList<>();
		try {
			Enumeration<URL> roots = NaturalSpawner.class.getClassLoader().getResources("data");
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				if (url.getProtocol().equals("file")) {
					Path data = Paths.get(url.toURI());
					try (Stream<Path> files = Files.walk(data)) {
						for (Path f : files.toList())
							if (MODIFIER.matcher("data/" + data.relativize(f).toString().replace('\\', '/')).matches())
								out.add(Files.readString(f, StandardCharsets.UTF_8));
					}
				} else if (url.getProtocol().equals("jar")) {
					JarURLConnection c = (JarURLConnection) url.openConnection();
					c.setUseCaches(false);
					try (JarFile jar = c.getJarFile()) {
						for (var en = jar.entries(); en.hasMoreElements();) {
							var entry = en.nextElement();
							if (MODIFIER.matcher(entry.getName()).matches())
								try (InputStream in = jar.getInputStream(entry)) {
									out.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
								}
						}
					}
				}
			}
		} catch (IOException | java.net.URISyntaxException e) {
			throw new IllegalStateException("Cannot read biome modifiers", e);
		}
		return out;
	}
}
