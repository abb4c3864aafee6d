/*
 * Exercises the mod's blocks on a running TestServer, with each test opening its own server over a
 * fresh temporary world and closing it through try-with-resources. Block writes and reads go
 * through s.server.call so they run on the server's thread, and time moves only through runTicks,
 * so every assertion is tied to an exact tick count. The tests cover the primordial core's timed,
 * shell-by-shell conversion and its biome change, leaves that hang vines, staged residues, bloom
 * growth driven by persistent-data flags, and damage plus OPPORTUNIST on mobs standing on infected
 * blocks.
 */
package net.mcreator.harmonysymbioticascension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModBlocks;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModItems;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;

class BlocksTest {
	/**
	 * JUnit creates a new temporary directory for each test, so no world state carries over from
	 * one test to the next.
	 */
	@TempDir
	Path world;

	@BeforeEach
	void quiet() {
		// Set before every test so each one starts from the same spawner setting; the fixed seed
		// on RandomSource.SEEDS makes the random rolls in the conversion, vine and bloom tests
		// repeat identically from run to run.
		NaturalSpawner.interval = 0;
		RandomSource.SEEDS.setSeed(7);
	}

	private static void set(TestServer s, BlockPos pos, Block block) {
		// Wrapped in s.server.call so the write is done on the server thread before the helper
		// returns, which lets the next read rely on it.
		s.server.call(() -> s.level.m_7731_(pos, block.m_49966_(), 3));
	}

	/** The player, holding two of the item, uses it on the face of the block at pos; what is left of the stack. */
	private static int place(TestServer s, Item item, BlockPos pos, Direction face) {
		// Gives the player a fresh stack of two, so a return of 1 means exactly one item was used
		// up by a placement and 2 means the use did nothing.
		return s.server.call(() -> {
			ItemStack stack = new ItemStack(item, 2);
			s.player.m_21008_(InteractionHand.MAIN_HAND, stack);
			s.player.useItemOn(InteractionHand.MAIN_HAND, pos, face);
			// The count is read inside the same call, right after useItemOn, so it reflects the
			// stack the player just used.
			return stack.m_41613_();
		});
	}

	private static Block at(TestServer s, BlockPos pos) {
		return s.server.call(() -> s.level.m_8055_(pos).m_60734_());
	}

	private static String biome(TestServer s, int x, int y, int z) {
		return s.server.call(() -> s.level.biomeId(new BlockPos(x, y, z)).toString());
	}

	/** Core tick at which the sweep of cycle k (radius 0..k, one shell per 20 ticks after 2400 ticks of waiting) ends. */
	private static int cycleEnd(int k) {
		// Sums, over cycles 0..k, 2400 ticks of waiting plus 20 ticks for each of the cycle's
		// shells: 2400(k+1) + 20(1+2+...+(k+1)) = 2400(k+1) + 10(k+1)(k+2). For k=0 that is 2420,
		// for k=1 it is 4800 + 60 = 4860, and for k=2 it is 7200 + 120 = 7320.
		return 2400 * (k + 1) + 10 * (k + 1) * (k + 2);
	}

	@Test
	void coreWaitsThenConvertsShellByShellAndSetsTheBiome() {
		try (TestServer s = new TestServer(world)) {
			// The six face neighbours of the core are each mapped to their starting vanilla block
			// and the mod block they should become; LinkedHashMap keeps the order fixed, so
			// failures report in the same sequence.
			BlockPos core = new BlockPos(8, 62, 8);
			Map<BlockPos, Block[]> ring = new LinkedHashMap<>();
			ring.put(core.m_7494_(), new Block[] { Blocks.DIRT, HarmonySymbioticAscensionModBlocks.SYMBIOTIC_BLOOM.get() });
			ring.put(core.m_7495_(), new Block[] { Blocks.STONE, HarmonySymbioticAscensionModBlocks.PRIMORDIAL_STONE.get() });
			ring.put(core.m_122029_(), new Block[] { Blocks.COBBLESTONE, HarmonySymbioticAscensionModBlocks.MORPHED_COBBLESTONE.get() });
			ring.put(core.m_122024_(), new Block[] { Blocks.STONE_BRICKS, HarmonySymbioticAscensionModBlocks.MORPHED_STONE_BRICKS.get() });
			ring.put(core.m_122019_(), new Block[] { Blocks.OAK_LOG, HarmonySymbioticAscensionModBlocks.LOG_VEIN.get() });
			ring.put(core.m_122012_(), new Block[] { Blocks.OAK_PLANKS, HarmonySymbioticAscensionModBlocks.SYMBIOTIC_PLANKS.get() });
			ring.forEach((p, b) -> set(s, p, b[0]));
			// outer is one step east and one up, two moves from the core. alone is walled in on
			// all six faces by the loop below, so it staying dirt at the end shows that a block
			// with no open neighbour is skipped.
			BlockPos outer = core.m_7918_(1, 1, 0), alone = core.m_7918_(1, -1, 1); // dirt in shell 2; dirt in shell 2 walled in by bedrock
			for (Direction d : Direction.values())
				set(s, alone.m_121945_(d), Blocks.BEDROCK);
			set(s, core, Blocks.f_50016_);
			// The core is not set directly but placed by the player from its item onto the stone
			// below, so the item's placement path is covered too.
			assertEquals(1, place(s, HarmonySymbioticAscensionModItems.PRIMORDIAL_CORE.get(), core.m_7495_(), Direction.UP), "placed from its item by the player");
			assertEquals(HarmonySymbioticAscensionModBlocks.PRIMORDIAL_CORE.get(), at(s, core));
			// The biome id high above the core, read before any sweep, serves below as the
			// untouched reference.
			String plains = biome(s, 8, 100, 8);

			// Cycle 0 covers only radius 0 and ends at tick 2420, so at tick 4859 the radius-1
			// ring must still be unchanged; the one remaining tick then completes the cycle-1
			// sweep.
			s.server.runTicks(cycleEnd(1) - 1);
			ring.forEach((p, b) -> assertEquals(b[0], at(s, p), "before the first sweep of shell 1"));
			s.server.runTicks(1);
			String forest = "harmony_symbiotic_ascension:symbiont_forest";
			int converted = 0;
			for (Map.Entry<BlockPos, Block[]> e : ring.entrySet()) {
				BlockPos p = e.getKey();
				Block now = at(s, p);
				// Conversion is random per block, so each neighbour may be either its original or
				// its converted block, but no third block is allowed.
				assertTrue(now == e.getValue()[0] || now == e.getValue()[1], now.toString());
				if (now == e.getValue()[1]) {
					converted++;
					// A converted block turns the biome to the symbiont forest both at its own
					// height and far above at y=250, so the change reaches up the column.
					assertEquals(forest, biome(s, p.m_123341_(), p.m_123342_(), p.m_123343_()));
					assertEquals(forest, biome(s, p.m_123341_(), 250, p.m_123343_()));
				}
			}
			assertTrue(converted > 0);
			assertNotEquals(forest, plains);
			// y=56 lies below the bottom neighbour at y=61, so the biome there stays plains, and
			// (40, 100, 40) lies far outside the swept radius.
			assertEquals(plains, biome(s, 8, 56, 8), "below the converted blocks");
			assertEquals(plains, biome(s, 40, 100, 40));
			// Cycle 1 sweeps radius 0..1 only, so outer must still be dirt.
			assertEquals(Blocks.DIRT, at(s, outer), "shell 2 waits for the next cycle");

			int ticks = cycleEnd(1);
			// Runs whole cycles k=2..11 and stops early once every ring block is converted and
			// outer has changed. ticks holds the running total, so each step advances only the gap
			// to cycleEnd(k), for example 7320 - 4860 = 2460 ticks for k=2.
			for (int k = 2; k < 12 && !(ring.entrySet().stream().allMatch(e -> at(s, e.getKey()) == e.getValue()[1]) && at(s, outer) != Blocks.DIRT); k++) {
				s.server.runTicks(cycleEnd(k) - ticks);
				ticks = cycleEnd(k);
			}
			ring.forEach((p, b) -> assertEquals(b[1], at(s, p)));
			assertEquals(HarmonySymbioticAscensionModBlocks.SYMBIOTIC_BLOOM.get(), at(s, outer));
			assertEquals(Blocks.DIRT, at(s, alone));
		}
	}

	@Test
	void coreWhoseSweepReachesTheRadiusCapEndsItAndWaits() {
		try (TestServer s = new TestServer(world)) {
			// The core sits high at y=200, and edge lies 65 blocks east of it, exactly at the
			// radius cap written below.
			BlockPos core = new BlockPos(8, 200, 8), edge = core.m_7918_(65, 0, 0);
			set(s, core, HarmonySymbioticAscensionModBlocks.PRIMORDIAL_CORE.get());
			s.server.call(() -> {
				BlockEntity be = s.level.m_7702_(core);
				// maxRadius and expanding are written into the block entity's persistent data, so
				// the core starts already sweeping, with its cap at 65.
				be.getPersistentData().m_128405_("maxRadius", 65);
				be.getPersistentData().m_128379_("expanding", true);
				return null;
			});
			// 67 shells at 20 ticks each make 1340 ticks, which is enough to sweep radius 0
			// through 65 with one shell to spare, so the sweep is over before the blocks below are
			// placed.
			s.server.runTicks(67 * 20);
			set(s, edge, Blocks.DIRT);
			set(s, edge.m_122029_(), HarmonySymbioticAscensionModBlocks.PRIMORDIAL_STONE.get());
			s.server.runTicks(400);
			assertEquals(Blocks.DIRT, at(s, edge), "the sweep has ended and the core waits");
		}
	}

	@Test
	void arcaneLeavesPlacedByAPlayerHangVitalVinesIntoTheAirBelow() {
		try (TestServer s = new TestServer(world)) {
			// Vines appear only some of the time, so eight placements are tried and at least one
			// must hang a vine.
			int hung = 0;
			for (int i = 0; i < 8; i++) {
				// The supports are two blocks apart along x, so each leaf and its vine stay clear
				// of the next.
				BlockPos support = new BlockPos(2 * i, 70, 12);
				set(s, support, Blocks.STONE);
				// Using the item on the bottom face of the stone puts the leaves directly below
				// it; a hanging vine is looked for one block further down.
				place(s, HarmonySymbioticAscensionModItems.ARCANE_LEAVES.get(), support, Direction.DOWN);
				assertEquals(HarmonySymbioticAscensionModBlocks.ARCANE_LEAVES.get(), at(s, support.m_7495_()));
				if (at(s, support.m_6625_(2)) == HarmonySymbioticAscensionModBlocks.VITAL_VINES.get())
					hung++;
			}
			assertTrue(hung > 0);
		}
	}

	@Test
	void residuesAdvanceByStagesOnTheirScheduledTicks() {
		try (TestServer s = new TestServer(world)) {
			List<List<Block>> chains = List.of(
					List.of(HarmonySymbioticAscensionModBlocks.RESIDUES_1.get(), HarmonySymbioticAscensionModBlocks.RESIDUES_4.get(), HarmonySymbioticAscensionModBlocks.RESIDUES_7.get()),
					List.of(HarmonySymbioticAscensionModBlocks.RESIDUES_2.get(), HarmonySymbioticAscensionModBlocks.RESIDUES_5.get(), HarmonySymbioticAscensionModBlocks.RESIDUES_8.get()),
					List.of(HarmonySymbioticAscensionModBlocks.RESIDUES_3.get(), HarmonySymbioticAscensionModBlocks.RESIDUES_6.get(), HarmonySymbioticAscensionModBlocks.RESIDUES_9.get()));
			// The first stages of all three chains are placed on the same tick, so all three
			// chains share one clock.
			for (int i = 0; i < 3; i++)
				set(s, new BlockPos(4 + i, 64, 4), chains.get(i).get(0));
			// after holds tick increments and stage holds the expected index in each chain.
			// Cumulative ticks of 299, 300, 599, 600 and 1200 give stages 0, 1, 1, 2, 2, so each
			// advance comes exactly 300 ticks after the previous one and the third stage is final.
			int[] after = { 299, 1, 299, 1, 600 };
			int[] stage = { 0, 1, 1, 2, 2 };
			for (int step = 0; step < after.length; step++) {
				s.server.runTicks(after[step]);
				for (int i = 0; i < 3; i++)
					assertEquals(chains.get(i).get(stage[step]), at(s, new BlockPos(4 + i, 64, 4)), "step " + step);
			}
		}
	}

	@Test
	void bloomGrowsWhatItsMarksSay() {
		try (TestServer s = new TestServer(world)) {
			// Any of these five may grow on a plantable bloom, so the test accepts whichever one
			// the random roll picks.
			Set<Block> plants = Set.of(HarmonySymbioticAscensionModBlocks.SMALL_VITAL_VEIN.get(), HarmonySymbioticAscensionModBlocks.VITAL_VEIN.get(),
					HarmonySymbioticAscensionModBlocks.SYMBIOTIC_FLOWER.get(), HarmonySymbioticAscensionModBlocks.SHARP_VEIN.get(), HarmonySymbioticAscensionModBlocks.SYMBIOTIC_SAPLING.get());
			// plantable gets only Plantable, bush gets only Bush, bare gets neither flag, and
			// covered gets Plantable but has glass above it.
			BlockPos plantable = new BlockPos(4, 63, 4), bush = new BlockPos(6, 63, 4), bare = new BlockPos(8, 63, 4), covered = new BlockPos(10, 63, 4);
			for (BlockPos p : List.of(plantable, bush, bare, covered))
				set(s, p, HarmonySymbioticAscensionModBlocks.SYMBIOTIC_BLOOM.get());
			set(s, covered.m_7494_(), Blocks.GLASS);
			s.server.call(() -> {
				for (BlockPos p : List.of(plantable, bush, bare, covered)) {
					BlockEntity be = s.level.m_7702_(p);
					// The flags are written after set, because a bloom's block entity exists only
					// once the bloom is in place.
					be.getPersistentData().m_128379_("Plantable", p != bush && p != bare);
					be.getPersistentData().m_128379_("Bush", p == bush);
				}
				return null;
			});
			// A very high random tick speed makes growth happen within a few ticks. The loop stops
			// as soon as both plantable and bush have grown something, or after 60 ticks.
			s.level.randomTickSpeed = 4096;
			for (int i = 0; i < 60 && (at(s, plantable.m_7494_()) == Blocks.f_50016_ || at(s, bush.m_7494_()) == Blocks.f_50016_); i++)
				s.server.runTicks(1);
			assertTrue(plants.contains(at(s, plantable.m_7494_())), at(s, plantable.m_7494_()).toString());
			assertEquals(HarmonySymbioticAscensionModBlocks.BRANCHY_MOSS.get(), at(s, bush.m_7494_()));
			// 20 more ticks at the same speed give bare and covered time to change as well. Their
			// unchanged tops show that a bloom without flags grows nothing and a covered one keeps
			// its glass.
			s.server.runTicks(20);
			assertEquals(Blocks.f_50016_, at(s, bare.m_7494_()));
			assertEquals(Blocks.GLASS, at(s, covered.m_7494_()));
		}
	}

	@Test
	void mobWalkingOnInfectedBlocksIsHurtAndMadeOpportunistUnlessExempt() {
		try (TestServer s = new TestServer(world)) {
			MobEffect opportunist = HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get();
			// Mob 0 is a creeper on bloom, mob 1 is a creeper on primordial stone that gets
			// symbiotic boots, and mob 2 is the mod's symbiont pig on primordial stone.
			List<EntityType<? extends Mob>> types = List.of(EntityType.CREEPER, EntityType.CREEPER, HarmonySymbioticAscensionModEntities.SYMBIONT_PIG.get());
			List<Mob> mobs = s.server.call(() -> {
				List<Mob> list = new java.util.ArrayList<>();
				for (int i = 0; i < 3; i++) {
					BlockPos ground = new BlockPos(20 + 3 * i, 63, 0);
					s.level.m_7731_(ground, (i == 0 ? HarmonySymbioticAscensionModBlocks.SYMBIOTIC_BLOOM : HarmonySymbioticAscensionModBlocks.PRIMORDIAL_STONE).get().m_49966_(), 3);
					Mob m = types.get(i).m_262496_(s.level, ground.m_7494_(), MobSpawnType.COMMAND);
					m.m_21557_(true);
					// Maximum and current health are raised to 1000, so repeated damage over 1500
					// ticks cannot kill a mob and any damage shows as health below 1000.
					m.m_21051_(Attributes.MAX_HEALTH).m_22100_(1000);
					m.m_21153_(1000);
					list.add(m);
				}
				list.get(1).m_8061_(EquipmentSlot.FEET, new ItemStack(HarmonySymbioticAscensionModItems.SYMBIOTIC_BOOTS.get()));
				return list;
			});
			boolean[] effect = new boolean[3];
			for (int t = 0; t < 1500; t++) {
				s.server.runTicks(1);
				for (int i = 0; i < 3; i++) {
					Mob m = mobs.get(i);
					// Checked every tick, since the effect may wear off between checks; whenever
					// it is present, its two values must read 0 and at most 440.
					if (m.m_21023_(opportunist)) {
						effect[i] = true;
						assertEquals(0, m.m_21124_(opportunist).m_19564_());
						assertTrue(m.m_21124_(opportunist).m_19557_() <= 440);
					}
				}
			}
			assertTrue(mobs.get(0).m_21223_() < 1000, "hurt now and then");
			assertTrue(effect[0] && effect[1], "both creepers became opportunists");
			// The boots stop the damage but not the effect: mob 1 must end at full health even
			// though it became an opportunist.
			assertEquals(1000, mobs.get(1).m_21223_(), "symbiotic boots keep the damage off");
			assertFalse(effect[2]);
			assertEquals(1000, mobs.get(2).m_21223_(), "symbionts are exempt");
		}
	}
}
