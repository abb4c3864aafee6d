/*
 * Runs the mod's infection logic on a real test server built over a temporary world, writing a
 * server config first when a test needs values other than the defaults. Each test then changes
 * WorldVariables, runs ticks and reads back points, timers, entities and blocks. Every read or
 * write of the level is wrapped in s.server.call, and the two vars helpers and all are shorthands
 * for that. Each test closes its server through try-with-resources before it ends, and natural
 * spawning is switched off first so that only the mobs a test places are counted.
 */
package net.mcreator.harmonysymbioticascension;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.harmonysymbioticascension.entity.EvolvedShifterEntity;
import net.mcreator.harmonysymbioticascension.entity.FleshPieceEntity;
import net.mcreator.harmonysymbioticascension.entity.ShifterEntity;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModBlocks;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables.WorldVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.block.Blocks;

/** InfectionManager's progression, spawning and suppression, and the symbionts' flesh loot, in a running server. */
class InfectionTest {
	/**
	 * JUnit gives each test a new empty directory, and start writes the config beneath it before
	 * TestServer builds the world there. One test reassigns it to a subdirectory to open a second,
	 * separate world.
	 */
	@TempDir
	Path world;

	@BeforeEach
	void noStraySpawns() {
		// The field is static, so the value carries into every server started later in the same
		// run; the great-tree test sets it to 1 because it needs the spawner.
		NaturalSpawner.interval = 0;
	}

	/**
	 * The config file has to be on disk before the TestServer is constructed, because the server
	 * reads it while starting.
	 */
	private TestServer start(String config) throws Exception {
		Path file = world.resolve("serverconfig/harmony_symbiotic_ascension-server.toml");
		// A fresh temporary world has no serverconfig folder, and writeString throws without it.
		Files.createDirectories(file.getParent());
		Files.writeString(file, config);
		return new TestServer(world);
	}

	private static void vars(TestServer s, Consumer<WorldVariables> change) {
		s.server.call(() -> {
			// The callback changes the level's WorldVariables in place; the lambda returns null
			// only because call expects a value.
			change.accept(WorldVariables.get(s.level));
			return null;
		});
	}

	private static WorldVariables vars(TestServer s) {
		return s.server.call(() -> WorldVariables.get(s.level));
	}

	private static <T extends Entity> List<T> all(TestServer s, Class<T> c) {
		// Entities for which m_213877_ is true are left out even while the level still lists them,
		// so flesh pieces the player has claimed no longer count.
		return s.server.call(() -> s.level.getAllEntities().stream().filter(c::isInstance).map(c::cast).filter(e -> !e.m_213877_()).toList());
	}

	/** A still symbiont human (max health 18, attack 8) six blocks from the player. */
	private static void symbiontNearThePlayer(TestServer s) {
		s.server.call(() -> {
			Mob human = HarmonySymbioticAscensionModEntities.SYMBIONT_HUMAN.get().m_20615_(s.level);
			human.m_21557_(true);
			human.m_6034_(6.5, 64, 0.5);
			return s.level.m_7967_(human);
		});
	}

	@Test
	void pointsGrowAtTheRateOfTheConfiguredRealmHoursAndSymbiontBonus() throws Exception {
		try (TestServer s = start("[\"Symbiosis Realms\"]\n\"§eFirst Realm\" = 1.0\n\"§eSecond Realm\" = 2.0\n[\"Symbiont Stats\"]\n\"§eSymbiont Point Bonus\" = 10\n")) {
			vars(s, v -> v.SymbiosisPoints = 10);
			s.server.runTicks(100);
			// With First Realm at 1.0 the rate is 100/72000 points a tick, so 100 ticks starting
			// from 10 points reach about 10.139.
			assertEquals(10 + 100 * 100.0 / 72000, vars(s).SymbiosisPoints, 1e-9);
			// in the second band, plus the bonus of a symbiont near the player (max health 18, attack 8), ten times the default
			vars(s, v -> v.SymbiosisPoints = 150);
			symbiontNearThePlayer(s);
			// Twenty ticks come first so that the symbiont scan at tick 20 has found the human
			// before the baseline is read.
			s.server.runTicks(20);
			double points = vars(s).SymbiosisPoints;
			s.server.runTicks(100);
			// In the 2.0 band the base rate halves to 100/144000 ≈ 0.000694 a tick. The bonus adds
			// 10 × 1e-5 × (0.001 + 0.632 + 0.544) ≈ 0.000118 a tick, so 100 ticks gain about
			// 0.081.
			assertEquals(points + 100 * (100.0 / 144000 + 10 * 1e-5 * (0.001 + Math.sqrt(18 / 45.0) + Math.sqrt(8 / 27.0))), vars(s).SymbiosisPoints, 1e-9);
		}
	}

	@Test
	void theSymbiontBonusStaysWithTheLevelItWasFoundIn() throws Exception {
		String config = "[\"Symbiosis Realms\"]\n\"§eFirst Realm\" = 1.0\n[\"Symbiont Stats\"]\n\"§eSymbiont Point Bonus\" = 10\n";
		try (TestServer s = start(config)) {
			symbiontNearThePlayer(s);
			s.server.runTicks(20);
		}
		// the next world has no symbiont: up to its first scan, at tick 20, it grows at the base rate alone
		world = world.resolve("next");
		// The changed world field gives this server its own save and config, but it still runs in
		// the same JVM, so a bonus left in static state from the first server would show here.
		try (TestServer s = start(config)) {
			vars(s, v -> v.SymbiosisPoints = 10);
			s.server.runTicks(19);
			// Nineteen ticks at 100/72000 add about 0.0264, with no bonus term.
			assertEquals(10 + 19 * 100.0 / 72000, vars(s).SymbiosisPoints, 1e-9);
		}
	}

	@Test
	void shiftersAppearNearThePlayerAtTheConfiguredInterval() throws Exception {
		// An interval of 30 makes an attempt every 600 ticks. The timer, set to 590, reaches the
		// attempt within ten ticks and restarts, so after 20 ticks it reads below 11.
		try (TestServer s = start("[Shifter]\n\"§eShifter Spawn Interval\" = 30\n")) {
			// in the open by day the player sees every spot, and none scores enough
			vars(s, v -> v.SymbiosisShifterTimer = 590);
			s.server.runTicks(20);
			assertTrue(vars(s).SymbiosisShifterTimer < 11);
			assertEquals(List.of(), all(s, ShifterEntity.class));
			// walled in up to the eyes, the player sees none of them
			s.server.call(() -> {
				// Stone fills the 3×3×2 box at the player's feet and head except the player's own
				// column, 16 blocks in all.
				for (BlockPos p : BlockPos.m_121940_(new BlockPos(-1, 64, -1), new BlockPos(1, 65, 1)))
					if (p.m_123341_() != 0 || p.m_123343_() != 0)
						s.level.m_7731_(p, Blocks.STONE.m_49966_(), 3);
				return null;
			});
			vars(s, v -> v.SymbiosisShifterTimer = 590);
			// From 590, nine ticks stop short of the attempt, so no shifter exists yet; the eleven
			// ticks that follow pass it.
			s.server.runTicks(9);
			assertEquals(List.of(), all(s, ShifterEntity.class));
			s.server.runTicks(11);
			assertTrue(vars(s).SymbiosisShifterTimer < 11);
			List<ShifterEntity> shifters = all(s, ShifterEntity.class);
			assertFalse(shifters.isEmpty());
			// Each shifter must stand between 4 and 34 blocks from the player.
			for (ShifterEntity e : shifters)
				assertTrue(e.m_20270_(s.player) >= 4 && e.m_20270_(s.player) <= 34, "distance " + e.m_20270_(s.player));
			// no shifters in later stages
			vars(s, v -> {
				v.SymbiosisPoints = 150;
				v.SymbiosisShifterTimer = 599;
			});
			s.server.runTicks(20);
			// At 150 points the timer is not advanced at all, so it still reads 599 after 20
			// ticks.
			assertEquals(599, vars(s).SymbiosisShifterTimer);
		}
	}

	@Test
	void evolvedShiftersAppearNearCachedMobsFrom44Points() throws Exception {
		try (TestServer s = start("")) {
			List<LivingEntity> mobs = s.server.call(() -> {
				List<LivingEntity> out = new ArrayList<>();
				// Sixty-four creepers stand on an 8×8 grid three blocks apart, with x from 6 to 27
				// and z from -12 to 9.
				for (int i = 0; i < 64; i++)
					out.add(EntityType.CREEPER.m_262496_(s.level, new BlockPos(6 + i % 8 * 3, 64, -12 + i / 8 * 3), MobSpawnType.SPAWN_EGG));
				return out;
			});
			// At exactly 44 points no evolved shifter appears within 60 ticks; at 99 points one
			// must.
			vars(s, v -> v.SymbiosisPoints = 44);
			s.server.runTicks(60);
			assertEquals(List.of(), all(s, EvolvedShifterEntity.class));
			vars(s, v -> v.SymbiosisPoints = 99);
			// The player is added to the allowed anchors, so a shifter that appears beside the
			// player also passes the distance check.
			mobs.add(s.player);
			// Ticks one at a time for up to 100 ticks, stopping at the first tick in which an
			// evolved shifter exists.
			for (int t = 0; t < 100 && all(s, EvolvedShifterEntity.class).isEmpty(); t++)
				s.server.runTicks(1);
			List<EvolvedShifterEntity> found = all(s, EvolvedShifterEntity.class);
			assertFalse(found.isEmpty());
			// Each evolved shifter must be within 2.5 blocks, measured on x and z only, of some
			// creeper or of the player.
			for (EvolvedShifterEntity e : found)
				assertTrue(mobs.stream().anyMatch(m -> Math.hypot(m.m_20185_() - e.m_20185_(), m.m_20189_() - e.m_20189_()) < 2.5));
		}
	}

	@Test
	void withHighPointsTheServersSpawnerGrowsAGreatTreeFarFromThePlayer() throws Exception {
		// Overrides the 0 set by noStraySpawns so that the natural spawner, the path that places
		// cores here, actually runs.
		NaturalSpawner.interval = 1;
		try (TestServer s = start("")) {
			vars(s, v -> v.SymbiosisPoints = 600);
			// the spawner's other mobs are taken away, so that none fills the cap
			for (int t = 0; t < 20000 && vars(s).GreatTreeCountdown <= 0; t++) {
				s.server.runTicks(1);
				s.server.call(() -> {
					all(s, Mob.class).forEach(Entity::m_146870_);
					return null;
				});
			}
			assertTrue(vars(s).GreatTreeCountdown >= 240, "a core spawn passed its rule");
			List<BlockPos> cores = s.server.call(() -> {
				List<BlockPos> found = new ArrayList<>();
				// A 261×261 scan of layer 64 around the origin must find exactly one core.
				for (int x = -130; x <= 130; x++)
					for (int z = -130; z <= 130; z++)
						if (s.level.m_8055_(new BlockPos(x, 64, z)).m_60734_() == HarmonySymbioticAscensionModBlocks.PRIMORDIAL_CORE.get())
							found.add(new BlockPos(x, 64, z));
				return found;
			});
			assertEquals(1, cores.size());
			BlockPos core = cores.get(0);
			// the rule refuses a core whose 125-wide box, centred on its block coordinates, holds the player
			assertTrue(Math.max(Math.abs(core.m_123341_() - s.player.m_20185_()), Math.abs(core.m_123343_() - s.player.m_20189_())) > 62.5, core.toString());
			// The block at core.m_6630_(3) must be a log vein, showing that a tree grew on the
			// core and not just the core block.
			assertSame(HarmonySymbioticAscensionModBlocks.LOG_VEIN.get(), s.server.call(() -> s.level.m_8055_(core.m_6630_(3)).m_60734_()));
		}
	}

	/** The share of n spawns of the type, through the host's spawn path, that onMobSpawn refused (moved under the world). */
	private static double refused(TestServer s, EntityType<? extends Mob> type, MobSpawnType reason, int n) {
		return s.server.call(() -> {
			int refused = 0;
			for (int i = 0; i < n; i++) {
				Mob m = type.m_262496_(s.level, new BlockPos(20, 64, 20), reason);
				// A refused mob is moved below y -600, so its height alone tells whether
				// onMobSpawn refused it.
				if (m.m_20186_() < -600)
					refused++;
				// Every mob is removed, refused or not, so repeated spawns at (20, 64, 20) do not
				// pile up.
				m.m_146870_();
			}
			return refused / (double) n;
		});
	}

	@Test
	void naturalSpawnsAreRefusedAtTheRateOfTheStage() throws Exception {
		try (TestServer s = start("")) {
			vars(s, v -> v.SymbiosisPoints = 99);
			// Without AgressiveInfectors nothing is refused, even at 99 points.
			assertEquals(0, refused(s, EntityType.CREEPER, MobSpawnType.NATURAL, 200));
			// suppression on: survival (1 - 0.64 * (points - 35) / 65) * 0.95 for a monster above y 50, at least 0.36
			vars(s, v -> {
				v.AgressiveInfectors = true;
				v.SymbiosisPoints = 60;
			});
			// At 60 points survival is (1 - 0.64 × 25/65) × 0.95 ≈ 0.716. About 0.284 of the 2000
			// creepers are therefore refused, with 0.06 allowed for chance.
			assertEquals(1 - (1 - 0.64 * 25 / 65) * 0.95, refused(s, EntityType.CREEPER, MobSpawnType.NATURAL, 2000), 0.06);
			vars(s, v -> v.SymbiosisPoints = 99);
			// At 99 points the formula gives (1 - 0.64 × 64/65) × 0.95 ≈ 0.351, which is below the
			// floor. Survival is held at 0.36, so 0.64 are refused.
			assertEquals(1 - 0.36, refused(s, EntityType.CREEPER, MobSpawnType.NATURAL, 2000), 0.06);
			// from 107 points every natural spawn is refused, other spawns never
			vars(s, v -> v.SymbiosisPoints = 150);
			assertEquals(1, refused(s, EntityType.CREEPER, MobSpawnType.NATURAL, 50));
			assertEquals(0, refused(s, EntityType.CREEPER, MobSpawnType.SPAWN_EGG, 50));
			// symbionts are never refused; skeletons and pillagers are armed
			assertEquals(0, refused(s, HarmonySymbioticAscensionModEntities.SYMBIONT_HUMAN.get(), MobSpawnType.NATURAL, 20));
			s.server.call(() -> {
				// These spawns take the same host path, which also puts the checked item in the
				// main hand of skeletons and pillagers.
				assertSame(Items.f_42411_, EntityType.SKELETON.m_262496_(s.level, new BlockPos(20, 64, 20), MobSpawnType.SPAWN_EGG).m_21205_().m_41720_());
				assertSame(Items.f_42717_, EntityType.PILLAGER.m_262496_(s.level, new BlockPos(20, 64, 20), MobSpawnType.SPAWN_EGG).m_21205_().m_41720_());
				return null;
			});
		}
	}

	@Test
	void aKilledSymbiontHumanScattersFleshThatGivesItsItemAndExperienceWhenHit() throws Exception {
		try (TestServer s = start("")) {
			LivingEntity human = s.server.call(() -> HarmonySymbioticAscensionModEntities.SYMBIONT_HUMAN.get().m_262496_(s.level, new BlockPos(3, 64, 0), MobSpawnType.SPAWN_EGG));
			s.server.call(() -> human.m_6469_(human.m_269291_().m_269075_(s.player), 100));
			// The flesh comes only some ticks after the kill: there are no pieces after 19 ticks
			// and some after 21.
			s.server.runTicks(19);
			assertEquals(List.of(), all(s, FleshPieceEntity.class));
			s.server.runTicks(2);
			List<FleshPieceEntity> pieces = all(s, FleshPieceEntity.class);
			// Each piece carries its loot as a string in its synced data, which is parsed back
			// into a LootElement.
			List<LootElement> loot = pieces.stream().map(p -> LootElement.fromString(p.m_20088_().m_135370_(FleshPieceEntity.DATA_LootElement))).toList();
			assertTrue(loot.stream().allMatch(l -> "harmony_symbiotic_ascension:symbiont_human".equals(l.id())));
			// Pieces whose item is not Items.f_41852_ are the ones that carry loot. There must be
			// at least one, and at least three pieces for each of them.
			int large = (int) loot.stream().filter(l -> l.item() != Items.f_41852_).count();
			assertTrue(large >= 1 && pieces.size() >= 3 * large, pieces.size() + " pieces, " + large + " with loot");
			int hit = IntStream.range(0, pieces.size()).filter(i -> loot.get(i).item() != Items.f_41852_).findFirst().getAsInt();
			// Striking the first piece that carries loot must remove it, leave exactly one
			// ItemEntity of its item, and drop experience orbs worth at least 1.
			s.server.call(() -> s.player.attack(pieces.get(hit)));
			assertTrue(pieces.get(hit).m_213877_());
			List<ItemEntity> items = all(s, ItemEntity.class);
			assertEquals(1, items.size());
			assertSame(loot.get(hit).item(), items.get(0).m_32055_().m_41720_());
			assertTrue(all(s, ExperienceOrb.class).stream().mapToInt(ExperienceOrb::m_20801_).sum() >= 1);
			// used with the main hand (not the off hand) it drops too
			int use = (hit + 1) % pieces.size();
			s.server.call(() -> s.player.interactOn(pieces.get(use), InteractionHand.OFF_HAND));
			assertFalse(pieces.get(use).m_213877_());
			s.server.call(() -> s.player.interactOn(pieces.get(use), InteractionHand.MAIN_HAND));
			assertTrue(pieces.get(use).m_213877_());
			assertEquals(2, all(s, ItemEntity.class).size());
			// an unclaimed piece is assimilated after 1440 ticks per unit of its size
			s.server.runTicks((int) (1440 * 1.26));
			assertEquals(List.of(), all(s, FleshPieceEntity.class));
		}
	}
}
