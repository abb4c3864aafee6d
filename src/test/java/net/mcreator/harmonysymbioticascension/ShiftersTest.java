/*
 * JUnit tests for the shifter and evolved shifter mobs. Each test opens a fresh TestServer in a
 * try-with-resources block, so the server is closed when the test ends. The static helpers wrap
 * world changes and reads in s.server.call. points writes the world's SymbiosisPoints, spawn
 * places a mob at height 64, and evolved also writes the mob's persistent data. tickUntil advances
 * the server one tick at a time and polls a condition after each tick. The tests check texture,
 * scale, fleeing, evolving, targeting, hopping, animation hand-over, natural spawning, and save
 * and reload.
 */
package net.mcreator.harmonysymbioticascension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.harmonysymbioticascension.entity.EvolvedShifterEntity;
import net.mcreator.harmonysymbioticascension.entity.ShifterEntity;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables.WorldVariables;
import net.mcreator.harmonysymbioticascension.procedures.ShifterEntityVisualScaleProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.NaturalSpawner;
import software.bernie.geckolib.util.GeckoLibUtil;

class ShiftersTest {
	/**
	 * JUnit gives each test a new empty folder, so every TestServer starts from a fresh world and
	 * no test sees another's saved state.
	 */
	@TempDir
	Path world;

	@BeforeAll
	static void noStraySpawns() {
		// This is set once for the whole class before any server starts, so it is already in force
		// when each test builds its TestServer.
		NaturalSpawner.interval = 0;
	}

	private static void points(TestServer s, double p) {
		// The lambda returns the assigned value, which lets the assignment pass through call,
		// because call needs a result; points(s, 300) stores 300 and returns it.
		s.server.call(() -> WorldVariables.get(s.level).SymbiosisPoints = p);
	}

	private static <T extends Entity> T spawn(TestServer s, EntityType<T> type, int x, int z) {
		// Every spawn from this helper is at y = 64, so only the x and z given here keep the test
		// mobs apart.
		return s.server.call(() -> type.m_262496_(s.level, new BlockPos(x, 64, z), MobSpawnType.MOB_SUMMONED));
	}

	// An evolved shifter with no traits and a good mood, so only the points and the target decide;
	// "Spawn" keeps it from strolling off.
	private static EvolvedShifterEntity evolved(TestServer s, int x, int z) {
		EvolvedShifterEntity e = spawn(s, HarmonySymbioticAscensionModEntities.EVOLVED_SHIFTER.get(), x, z);
		s.server.call(() -> {
			e.getPersistentData().m_128405_("EvolvedShifter_traits_bitmask", 0);
			e.getPersistentData().m_128347_("EvolvedShifter_mood_level", 1);
			e.getPersistentData().m_128379_("Spawn", true);
			return null;
		});
		return e;
	}

	// Ticks one at a time until the condition holds; false when it never did within the ticks.
	private static boolean tickUntil(TestServer s, int ticks, BooleanSupplier done) {
		// Polling after each single tick, rather than after one runTicks(ticks) call, returns at
		// the first tick where the condition holds, so a later tick cannot undo what was seen.
		for (int i = 0; i < ticks; i++) {
			s.server.runTicks(1);
			if (s.server.call(done::getAsBoolean))
				return true;
		}
		return false;
	}

	@Test
	void spawnedShifterGetsTextureAndScaleFromItsSpawnProcedure() {
		try (TestServer s = new TestServer(world)) {
			Set<Integer> scales = new HashSet<>();
			for (int i = 0; i < 30; i++) {
				ShifterEntity e = spawn(s, HarmonySymbioticAscensionModEntities.SHIFTER.get(), 10 + i, 10);
				assertEquals("texture_shifter", e.getTexture());
				int scale = e.m_20088_().m_135370_(ShifterEntity.DATA_scale);
				// Scale is an integer in -5..5. The visual scale must lie in 0.85..0.95, widened
				// by 1e-9 so that rounding at a bound is not counted as a failure.
				assertTrue(scale >= -5 && scale <= 5, "scale " + scale);
				double visual = ShifterEntityVisualScaleProcedure.execute(e);
				assertTrue(visual >= 0.85 - 1e-9 && visual <= 0.95 + 1e-9);
				scales.add(scale);
			}
			// If all thirty spawns rolled the same scale, this assertion fails, which shows that
			// the scale is drawn rather than fixed.
			assertTrue(scales.size() > 1, "scale is rolled: " + scales);
		}
	}

	@Test
	void shifterFleesAPlayerThatComesClose() {
		try (TestServer s = new TestServer(world)) {
			ShifterEntity e = spawn(s, HarmonySymbioticAscensionModEntities.SHIFTER.get(), 2, 0);
			// The shifter starts at x = 2, under 5 blocks from the player, and after 60 ticks it
			// must be 5 or more blocks away.
			assertTrue(e.m_20270_(s.player) < 5);
			s.server.runTicks(60);
			assertFalse(e.m_213877_());
			assertTrue(e.m_20270_(s.player) >= 5, "distance " + e.m_20270_(s.player));
		}
	}

	@Test
	void shifterEvolvesIntoAnEvolvedShifterInItsPlace() {
		try (TestServer s = new TestServer(world)) {
			// 78525 / 20000 rounds down to 3: one chance in four each tick
			points(s, 20000);
			ShifterEntity e = spawn(s, HarmonySymbioticAscensionModEntities.SHIFTER.get(), 20, 20);
			// The shifter gets up to 200 single ticks for m_213877_ to turn true. At one chance in
			// four per tick, missing all 200 has odds of (3/4)^200.
			assertTrue(tickUntil(s, 200, e::m_213877_));
			List<Entity> evolved = s.server.call(() -> s.level.getAllEntities().stream().filter(x -> x instanceof EvolvedShifterEntity).toList());
			// Exactly one evolved shifter must exist, and it must stand within 1.5 blocks of the
			// shifter's last position.
			assertEquals(1, evolved.size());
			assertTrue(evolved.get(0).m_20270_(e) < 1.5);
		}
	}

	@Test
	void shifterStillEvolvesWhenPointsPutTheRollsBoundBelowThree() {
		try (TestServer s = new TestServer(world)) {
			// 78525 / 30000 rounds down to 2: one chance in three each tick
			points(s, 30000);
			ShifterEntity e = spawn(s, HarmonySymbioticAscensionModEntities.SHIFTER.get(), 20, 20);
			// The same 200-tick budget applies, so a bound of 2 must still let the roll succeed.
			assertTrue(tickUntil(s, 200, e::m_213877_));
		}
	}

	@Test
	void evolvedShifterAttacksAPlayerWithEnoughPoints() {
		try (TestServer s = new TestServer(world)) {
			s.server.call(() -> s.player.m_143403_(GameType.SURVIVAL));
			points(s, 300);
			EvolvedShifterEntity e = evolved(s, 2, 0);
			// The player starts with its full 20 health; the attack is seen as that health
			// dropping within 600 ticks, with the player as the target.
			assertTrue(tickUntil(s, 600, () -> s.player.m_21223_() < 20));
			assertSame(s.player, e.m_5448_());
		}
	}

	@Test
	void evolvedShifterLeavesPlayersAloneWithoutPointsOrInCreative() {
		try (TestServer s = new TestServer(world)) {
			s.server.call(() -> s.player.m_143403_(GameType.SURVIVAL));
			EvolvedShifterEntity e = evolved(s, 2, 0);
			// First case: the player is in survival but no points are set, so no target may appear
			// within 300 ticks.
			assertFalse(tickUntil(s, 300, () -> e.m_5448_() != null));
			s.server.call(() -> {
				e.m_146870_();
				// The game-mode call's result is returned because call needs a value.
				return s.player.m_143403_(GameType.CREATIVE);
			});
			// Second case: the points match the attack test, but the player is in creative, so
			// neither a target nor lost health is allowed.
			points(s, 300);
			EvolvedShifterEntity c = evolved(s, 2, 0);
			assertFalse(tickUntil(s, 300, () -> c.m_5448_() != null));
			assertEquals(20, s.player.m_21223_());
		}
	}

	@Test
	void passiveEvolvedShifterHopsTowardABuddyButNotTowardASymbiont() {
		try (TestServer s = new TestServer(world)) {
			s.server.call(() -> s.player.m_143403_(GameType.SURVIVAL));
			spawn(s, HarmonySymbioticAscensionModEntities.SHIFTER.get(), 41, 40);
			EvolvedShifterEntity alone = evolved(s, 40, 40);
			// With only a shifter beside it, this evolved shifter must never rise more than 0.05
			// above its spawn height of 64 within 120 ticks.
			assertFalse(tickUntil(s, 120, () -> alone.m_20186_() > 64.05));
			EvolvedShifterEntity e = evolved(s, 3, 0);
			// A one-element array is used because the lambda can only capture an effectively final
			// local. It keeps the distance to the player from the last tick before the hop.
			double[] before = new double[1];
			assertTrue(tickUntil(s, 120, () -> {
				if (e.m_20186_() > 64.05)
					return true;
				before[0] = e.m_20270_(s.player);
				return false;
			}));
			// The hop must happen with no target set, and it must land closer to the player than
			// the shifter stood just before it.
			assertNull(e.m_5448_());
			assertTrue(e.m_20270_(s.player) < before[0], "hop goes toward the player");
		}
	}

	@Test
	void syncedAnimationIsHandedToAnimationprocedureOnTheNextTick() {
		try (TestServer s = new TestServer(world)) {
			ShifterEntity sh = spawn(s, HarmonySymbioticAscensionModEntities.SHIFTER.get(), 20, 20);
			EvolvedShifterEntity e = evolved(s, -20, -20);
			s.server.call(() -> {
				sh.setAnimation("hiss");
				e.setAnimation("jump");
				return null;
			});
			// Before any tick, the evolved shifter's animationprocedure still holds "empty", so
			// setAnimation alone does not hand the animation over.
			assertEquals("empty", e.animationprocedure);
			s.server.runTicks(1);
			assertEquals("hiss", sh.animationprocedure);
			assertEquals("undefined", sh.getSyncedAnimation());
			assertEquals("jump", e.animationprocedure);
			// The GeckoLib movement controller must already be playing the handed-over animation
			// on that same tick.
			assertEquals("jump", GeckoLibUtil.tickAnimations(e, 0).getController("movement").getCurrentAnimationName());
			// not leaping: the tick procedure asks for "empty", handed over on the tick after
			s.server.runTicks(1);
			assertEquals("empty", e.animationprocedure);
			assertNotEquals("jump", GeckoLibUtil.tickAnimations(e, 0).getController("movement").getCurrentAnimationName());
		}
	}

	// Natural spawn attempts near the player until a shifter spawns; other mobs are removed (an evolved shifter blocks shifters).
	private static List<ShifterEntity> spawnShiftersNaturally(TestServer s, int attempts) {
		return s.server.call(() -> {
			List<ShifterEntity> out = new ArrayList<>();
			// The out.isEmpty() check stops the loop at the first attempt that yields any shifter,
			// so at most the given number of attempts run.
			for (int i = 0; i < attempts && out.isEmpty(); i++)
				for (Mob m : NaturalSpawner.spawnNear(s.level, s.player, s.level.f_46441_))
					if (m instanceof ShifterEntity sh)
						out.add(sh);
					else
						m.m_146870_();
			return out;
		});
	}

	@Test
	void naturalSpawnNearThePlayerFollowsTheShifterSpawnCondition() {
		try (TestServer s = new TestServer(world)) {
			// no points: every mob's condition refuses
			for (int i = 0; i < 300; i++)
				assertTrue(s.server.call(() -> NaturalSpawner.spawnNear(s.level, s.player, s.level.f_46441_)).isEmpty());
			points(s, 100.5);
			List<ShifterEntity> first = spawnShiftersNaturally(s, 1000);
			assertEquals(1, first.size());
			ShifterEntity sh = first.get(0);
			assertEquals("texture_shifter", sh.getTexture());
			double d = sh.m_20270_(s.player);
			// The distance gets one block of slack on each side of the spawner's
			// MIN_DISTANCE..MAX_DISTANCE range.
			assertTrue(d >= NaturalSpawner.MIN_DISTANCE - 1 && d <= NaturalSpawner.MAX_DISTANCE + 1, "distance " + d);
			// beside the player, it keeps other shifters out of the 135-block box around it; farther away they come
			s.server.call(() -> {
				// This moves the shifter three blocks in z from the player's start at x = 0.5, z =
				// 0.5.
				sh.m_6021_(0.5, 64, 3.5);
				return null;
			});
			int farther = 0;
			for (int i = 0; i < 10; i++)
				for (ShifterEntity other : spawnShiftersNaturally(s, 500)) {
					// This is the larger of the x and z gaps from the moved shifter. Since 67.5 is
					// half of 135, every later shifter must fall outside the box.
					assertTrue(Math.max(Math.abs(other.m_20185_() - 0.5), Math.abs(other.m_20189_() - 3.5)) > 67.5);
					farther++;
					s.server.call(() -> {
						other.m_146870_();
						return null;
					});
				}
			// Across ten rounds of up to 500 attempts each, at least one shifter must come in
			// farther out.
			assertTrue(farther > 0);
		}
	}

	@Test
	void savedShifterReloadsWithTextureAndScale() {
		try (TestServer s = new TestServer(world)) {
			ShifterEntity e = spawn(s, HarmonySymbioticAscensionModEntities.SHIFTER.get(), 5, 5);
			EvolvedShifterEntity v = evolved(s, -5, -5);
			s.server.call(() -> {
				// Scales 4 and -3 are set by hand so the reload is compared against known values,
				// not rolled ones.
				e.m_20088_().m_135381_(ShifterEntity.DATA_scale, 4);
				v.m_20088_().m_135381_(EvolvedShifterEntity.DATA_scale, -3);
				return null;
			});
			CompoundTag tag = new CompoundTag(), vtag = new CompoundTag();
			// Both saves must report success before either tag is read back.
			assertTrue(s.server.call(() -> e.m_20223_(tag) && v.m_20223_(vtag)));
			ShifterEntity back = (ShifterEntity) s.server.call(() -> EntityType.m_20642_(tag, s.level)).orElseThrow();
			assertEquals("texture_shifter", back.getTexture());
			assertEquals(4, back.m_20088_().m_135370_(ShifterEntity.DATA_scale));
			EvolvedShifterEntity vback = (EvolvedShifterEntity) s.server.call(() -> EntityType.m_20642_(vtag, s.level)).orElseThrow();
			assertEquals(v.getTexture(), vback.getTexture());
			// The evolved shifter's texture must equal the saved one exactly and must start with
			// texture_infector.
			assertTrue(vback.getTexture().startsWith("texture_infector"));
			assertEquals(-3, vback.m_20088_().m_135370_(EvolvedShifterEntity.DATA_scale));
		}
	}
}
