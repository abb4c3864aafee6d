/*
 * Runs the mod's ancient mobs inside a TestServer on a temporary world and checks their behaviour
 * tick by tick. Each test spawns entities through the helpers below, advances the server with
 * runTicks and reads level state inside server.call. The walker tests cover spawn stats and death
 * debris. The silent tests cover its hide-and-attack cycle, spikes, target loss, healing and
 * death, and the rest cover the infected, its armour rider and the great tree's natural spawn
 * rules.
 */
package net.mcreator.harmonysymbioticascension;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.harmonysymbioticascension.entity.*;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModBlocks;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModItems;
import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables.WorldVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class AncientMobsTest {
	@TempDir
	Path world;

	/**
	 * Runs once before any test and sets the static NaturalSpawner interval to 0, so that, as the
	 * method's name says, natural spawns stay out of the entity counts. naturalTree still calls
	 * NaturalSpawner.spawnAt directly.
	 */
	@BeforeAll
	static void noNaturalSpawns() {
		NaturalSpawner.interval = 0;
	}

	private static <T extends Entity> T spawn(TestServer s, EntityType<T> type, int x, int z) {
		return s.server.call(() -> type.m_262496_(s.level, new BlockPos(x, 64, z), MobSpawnType.MOB_SUMMONED));
	}

	/**
	 * The result is a snapshot of the entities of class c that are not yet removed, and later
	 * changes in the level do not show in it.
	 */
	private static <T extends Entity> List<T> all(TestServer s, Class<T> c) {
		return s.server.call(() -> s.level.getAllEntities().stream().filter(c::isInstance).map(c::cast).filter(e -> !e.m_213877_()).toList());
	}

	/**
	 * Deals 10000 damage, far above the 140 health an elite walker can have at most and the
	 * silent's 300.
	 */
	private static void kill(TestServer s, LivingEntity e) {
		s.server.call(() -> e.m_6469_(e.m_269291_().m_269264_(), 10000));
	}

	@Test
	void walkerFromItsEggIsNormalOrEliteWithinTheEliteRanges() {
		try (TestServer s = new TestServer(world)) {
			s.server.call(() -> {
				s.player.m_150110_().f_35937_ = true;
				// One egg stack is used 300 times on top of block (30, 63, 30). The ability flag
				// set just before it must keep the stack from running out, since 300 walkers are
				// expected.
				s.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(HarmonySymbioticAscensionModItems.ANCIENT_WALKER_SPAWN_EGG.get()));
				for (int i = 0; i < 300; i++)
					s.player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(30, 63, 30), Direction.UP);
				return null;
			});
			int elite = 0;
			for (AncientWalkerEntity w : all(s, AncientWalkerEntity.class)) {
				double armor = w.m_21133_(Attributes.f_22284_), hp = w.m_21233_(), dmg = w.m_21133_(Attributes.f_22281_);
				assertEquals(hp, w.m_21223_());
				// A normal walker has exactly 100 health, 4 armour and 30 damage. Anything else
				// must fall in the elite ranges of 6 to 12 armour, 120 to 140 health and 50 to 60
				// damage.
				if (hp == 100 && armor == 4 && dmg == 30)
					continue;
				assertTrue(armor >= 6 && armor <= 12 && hp >= 120 && hp <= 140 && dmg >= 50 && dmg <= 60, armor + " " + hp + " " + dmg);
				elite++;
			}
			assertEquals(300, all(s, AncientWalkerEntity.class).size());
			// At least one and at most 99 of the 300 walkers may be elite.
			assertTrue(elite > 0 && elite < 100, elite + " elite of 300");
		}
	}

	@Test
	void walkerDeathDropsLootAndLaterBurstsIntoResiduesThatLeaveBlocks() {
		try (TestServer s = new TestServer(world)) {
			AncientWalkerEntity w = spawn(s, HarmonySymbioticAscensionModEntities.ANCIENT_WALKER.get(), 20, 20);
			kill(s, w);
			// After the kill, flesh pieces exist by tick 20, no residues exist at tick 34, and
			// exactly five appear at tick 35.
			s.server.runTicks(20);
			assertTrue(all(s, FleshPieceEntity.class).size() > 0);
			s.server.runTicks(14);
			assertTrue(all(s, AncientResiduesEntity.class).isEmpty());
			s.server.runTicks(1);
			List<AncientResiduesEntity> res = all(s, AncientResiduesEntity.class);
			assertEquals(5, res.size());
			for (AncientResiduesEntity r : res) {
				// Each residue is launched upward at 0.35 or more and is still airborne on the
				// tick it appears.
				assertTrue(r.m_20184_().m_7098_() >= 0.35 && !r.m_20096_());
				int scale = r.m_20088_().m_135370_(AncientResiduesEntity.DATA_scale);
				assertTrue(scale >= -5 && scale <= 5);
			}
			// By tick 95 every residue is gone, and at least one block with the
			// harmony:ancient_residues tag stands in the 21 by 21 square at y 64 around the spawn
			// point.
			s.server.runTicks(60);
			assertTrue(all(s, AncientResiduesEntity.class).isEmpty());
			TagKey<Block> residue = BlockTags.create(new ResourceLocation("harmony:ancient_residues"));
			int blocks = 0;
			for (BlockPos b : BlockPos.m_121940_(new BlockPos(10, 64, 10), new BlockPos(30, 64, 30)))
				blocks += s.level.m_8055_(b).m_204336_(residue) ? 1 : 0;
			assertTrue(blocks > 0);
		}
	}

	private static int cicle(PrimordialSilentEntity p) {
		return p.m_20088_().m_135370_(PrimordialSilentEntity.DATA_AttackCicle);
	}

	@Test
	void silentHidesTwoHundredTicksThenShootsItsTargetUntilItsCooldownEnds() {
		try (TestServer s = new TestServer(world)) {
			s.player.m_143403_(GameType.CREATIVE);
			PrimordialSilentEntity p = spawn(s, HarmonySymbioticAscensionModEntities.PRIMORDIAL_SILENT.get(), 20, 20);
			LivingEntity target = spawn(s, EntityType.PILLAGER, 22, 20);
			// With 1000 health the pillager survives until the loop sees the cycle reset.
			s.server.call(() -> { target.m_21051_(Attributes.f_22276_).m_22100_(1000); target.m_21153_(1000); return null; });
			int shown = -1, reset = -1;
			for (int t = 1; t <= 400 && reset < 0; t++) {
				s.server.runTicks(1);
				if (shown < 0 && !p.m_20145_()) {
					shown = t;
					assertEquals(1000, target.m_21223_());
				}
				// While the silent is hidden, the counter equals the tick number: it starts at 0
				// on spawn and rises by one each tick, so at t 200 it reads 200 and the silent is
				// still hidden.
				if (shown < 0)
					assertTrue(p.m_20145_() && cicle(p) == t);
				else if (cicle(p) == 0)
					reset = t;
			}
			// The silent first shows on tick 201 with the target still untouched. The counter
			// returns to 0 between ticks 295 and 305, and one tick after that the silent is hidden
			// again.
			assertEquals(201, shown);
			assertTrue(reset >= 295 && reset <= 305, "reset at " + reset);
			assertTrue(target.m_21223_() < 1000);
			s.server.runTicks(1);
			assertTrue(p.m_20145_());
		}
	}

	@Test
	void spikesHitAPlayerOnlyInTheVisiblePhaseWearingItsItemAndHealth() {
		try (TestServer s = new TestServer(world)) {
			ItemStack bow = new ItemStack(Items.f_42411_);
			s.server.call(() -> { s.player.m_21008_(InteractionHand.MAIN_HAND, bow); return null; });
			PrimordialSilentEntity p = spawn(s, HarmonySymbioticAscensionModEntities.PRIMORDIAL_SILENT.get(), 8, 0);
			List<SpikeEntity> seen = new ArrayList<>();
			for (int t = 1; t <= 700 && bow.m_41773_() == 0; t++) {
				// Once the counter reads below 200, every spike collected before the previous tick
				// must be removed, and the survival player must keep all 20 health.
				if (cicle(p) < 200)
					for (SpikeEntity old : seen)
						assertTrue(old.m_213877_(), "spike outlived the hidden phase");
				seen = all(s, SpikeEntity.class);
				s.server.runTicks(1);
				if (cicle(p) < 200)
					assertEquals(20, s.player.m_21223_());
			}
			// 384 / 30 is 12 in integer division, so the hit that ends the loop costs the bow
			// exactly 12 points of wear and the player at least 2 health.
			assertEquals(384 / 30, bow.m_41773_());
			assertTrue(s.player.m_21223_() <= 20 - 2, "health " + s.player.m_21223_());
			assertTrue(seen.stream().anyMatch(Entity::m_213877_));
		}
	}

	@Test
	void aSpikeHittingACreativePlayerInItsWayWearsTheItemButSparesHealth() {
		try (TestServer s = new TestServer(world)) {
			s.player.m_143403_(GameType.CREATIVE);
			ItemStack bow = new ItemStack(Items.f_42411_);
			// the player stands on a block between the silent and its target, in the spikes' path
			s.server.call(() -> {
				// The stone lets the creative player stand at x 8.5, between the silent at x 0 and
				// the pillager at x 10.
				s.level.m_7731_(new BlockPos(8, 64, 0), Blocks.STONE.m_49966_(), 3);
				s.player.m_21008_(InteractionHand.MAIN_HAND, bow);
				s.player.m_6021_(8.5, 65, 0.5);
				return null;
			});
			PrimordialSilentEntity p = spawn(s, HarmonySymbioticAscensionModEntities.PRIMORDIAL_SILENT.get(), 0, 0);
			Mob target = spawn(s, EntityType.PILLAGER, 10, 0);
			s.server.call(() -> { target.m_21557_(true); return null; });
			while (cicle(p) < 200)
				s.server.runTicks(1);
			// When the counter reaches 200, the silent is put back on its spawn block, so the
			// player is again between it and the target whatever it did while hidden.
			s.server.call(() -> { p.m_6021_(0.5, 64, 0.5); return null; });
			for (int t = 0; t < 100 && bow.m_41773_() == 0; t++)
				s.server.runTicks(1);
			assertEquals(384 / 30, bow.m_41773_());
			// Creative mode changes only the health side: the bow takes the same 12 points of wear
			// while the player keeps all 20 health.
			assertEquals(20, s.player.m_21223_());
		}
	}

	@Test
	void silentDropsATargetThatMovesBeyondItsFollowRange() {
		try (TestServer s = new TestServer(world)) {
			s.player.m_143403_(GameType.CREATIVE);
			PrimordialSilentEntity p = spawn(s, HarmonySymbioticAscensionModEntities.PRIMORDIAL_SILENT.get(), 20, 20);
			Mob target = spawn(s, EntityType.PILLAGER, 22, 20);
			s.server.call(() -> { target.m_21557_(true); return null; });
			s.server.runTicks(2);
			assertSame(target, p.m_5448_());
			// Moved to x 500.5, about 480 blocks away, the pillager must stop being the target
			// within two ticks.
			s.server.call(() -> { target.m_6021_(500.5, 64, 20.5); return null; });
			s.server.runTicks(2);
			assertNull(p.m_5448_());
		}
	}

	@Test
	void silentUndoesDamageWhileHiddenAndIdleAndIsReplacedWhenKilledFromHighHealth() {
		try (TestServer s = new TestServer(world)) {
			s.player.m_143403_(GameType.CREATIVE);
			PrimordialSilentEntity p = spawn(s, HarmonySymbioticAscensionModEntities.PRIMORDIAL_SILENT.get(), 20, 20);
			s.server.runTicks(5);
			assertTrue(p.m_20145_());
			// Phase 0 hits the silent while it is hidden. Phase 1 waits for counter 200 plus 8
			// more ticks, when it is visible with no target because the player is in creative
			// mode. Each time, 10 damage leaves 290 health, and one tick later it is back to 300.
			for (int phase = 0; phase < 2; phase++) {
				while (phase == 1 && cicle(p) < 200)
					s.server.runTicks(1);
				s.server.runTicks(8 * phase);
				s.server.call(() -> p.m_6469_(p.m_269291_().m_269264_(), 10));
				assertEquals(290, p.m_21223_());
				s.server.runTicks(1);
				assertEquals(300, p.m_21223_());
			}
			assertFalse(p.m_20145_());
			// a blow that kills it far below its last health snapshot: a fresh one takes its place
			kill(s, p);
			s.server.runTicks(1);
			assertTrue(p.m_213877_());
			// The killed silent is removed the next tick, and exactly one silent remains: a new
			// one with 300 health.
			List<PrimordialSilentEntity> left = all(s, PrimordialSilentEntity.class);
			assertEquals(1, left.size());
			assertEquals(300, left.get(0).m_21223_());
		}
	}

	@Test
	void silentKilledFromLowHealthExplodesAMinuteLater() {
		try (TestServer s = new TestServer(world)) {
			s.player.m_143403_(GameType.CREATIVE);
			BlockPos below = new BlockPos(20, 63, 20);
			s.server.call(() -> {
				PrimordialSilentEntity p = HarmonySymbioticAscensionModEntities.PRIMORDIAL_SILENT.get().m_262496_(s.level, below.m_7494_(), MobSpawnType.MOB_SUMMONED);
				p.m_21153_(5);
				return p.m_6469_(p.m_269291_().m_269264_(), 10);
			});
			// The block under the silent still stands at tick 55 and is air by tick 65, so the
			// blast falls in between, and no replacement silent appears.
			s.server.runTicks(55);
			assertFalse(s.level.m_8055_(below).m_60795_());
			s.server.runTicks(10);
			assertTrue(s.level.m_8055_(below).m_60795_());
			assertTrue(all(s, PrimordialSilentEntity.class).isEmpty());
		}
	}

	@Test
	void infectedExplodesThirtyTicksAfterDeathWithoutBreakingBlocks() {
		try (TestServer s = new TestServer(world)) {
			InfectedEntity inf = spawn(s, HarmonySymbioticAscensionModEntities.INFECTED.get(), 20, 20);
			LivingEntity near = spawn(s, EntityType.PILLAGER, 21, 20);
			float full = near.m_21223_();
			kill(s, inf);
			// The pillager one block away keeps full health through tick 28 and is hurt by tick
			// 32, yet the block under the infected survives.
			s.server.runTicks(28);
			assertEquals(full, near.m_21223_());
			s.server.runTicks(4);
			assertTrue(near.m_21223_() < full);
			assertFalse(s.level.m_8055_(new BlockPos(20, 63, 20)).m_60795_());
		}
	}

	@Test
	void armourWearMirrorsItsVehicleAndIsGoneWithoutOne() {
		try (TestServer s = new TestServer(world)) {
			InfectedEntity vehicle = spawn(s, HarmonySymbioticAscensionModEntities.INFECTED.get(), 20, 20);
			InfectedArmorWearEntity rider = spawn(s, HarmonySymbioticAscensionModEntities.INFECTED_ARMOR_WEAR.get(), 20, 20);
			InfectedArmorWearEntity alone = spawn(s, HarmonySymbioticAscensionModEntities.INFECTED_ARMOR_WEAR.get(), 25, 25);
			// After one tick the rider copies the vehicle's health of 13 and its rotation, and the
			// rider with no vehicle is gone.
			s.server.call(() -> { rider.m_20329_(vehicle); vehicle.m_21153_(13); vehicle.m_146922_(90); return null; });
			s.server.runTicks(1);
			assertTrue(alone.m_213877_());
			assertFalse(rider.m_213877_());
			assertEquals(13, rider.m_21223_());
			assertEquals(vehicle.m_146908_(), rider.m_146908_());
			kill(s, vehicle);
			s.server.runTicks(1);
			assertTrue(rider.m_213877_());
		}
	}

	@Test
	void coreSpawnIsDueAfterTheUrgeCommandAndPlacesTheTree() {
		try (TestServer s = new TestServer(world)) {
			BlockPos pos = new BlockPos(100, 64, 100);
			s.server.runCommand(s.player, "harmony set points 300");
			// With the countdown at 1000, 500 natural tries must not place the core.
			s.server.call(() -> { WorldVariables.get(s.level).GreatTreeCountdown = 1000; return null; });
			assertFalse(naturalTree(s, pos, 500));
			s.server.runCommand(s.player, "/harmony urge spawn symbiontTree");
			assertEquals("Urged Symbiont Tree spawn", s.lastMessage());
			assertTrue(naturalTree(s, pos, 20000));
			double countdown = s.server.call(() -> WorldVariables.get(s.level).GreatTreeCountdown);
			// Placing the core resets the countdown to a value from 240 to 572, leaves LOG_VEIN
			// three blocks above and removes the core spawn entity.
			assertTrue(countdown >= 240 && countdown <= 572);
			assertSame(HarmonySymbioticAscensionModBlocks.LOG_VEIN.get(), s.level.m_8055_(pos.m_6630_(3)).m_60734_());
			assertTrue(all(s, NaturalPrimordialCoreSpawnEntity.class).isEmpty());
		}
	}

	// Natural spawn attempts at pos (other mobs spawned are removed) until the great tree's core stands there.
	private static boolean naturalTree(TestServer s, BlockPos pos, int tries) {
		return s.server.call(() -> {
			for (int i = 0; i < tries; i++) {
				// Every entity a try spawns is discarded unless it is the core spawn entity, and
				// the loop stops at the first try after which pos holds the primordial core.
				for (Entity e : NaturalSpawner.spawnAt(s.level, pos, s.level.m_213780_()))
					if (!(e instanceof NaturalPrimordialCoreSpawnEntity))
						e.m_146870_();
				if (s.level.m_8055_(pos).m_60734_() == HarmonySymbioticAscensionModBlocks.PRIMORDIAL_CORE.get())
					return true;
			}
			return false;
		});
	}

	@Test
	void coreSpawnRuleRefusesNearAPlayerOrInAKingdomEvenWhenDue() {
		try (TestServer s = new TestServer(world)) {
			EntityType<NaturalPrimordialCoreSpawnEntity> type = HarmonySymbioticAscensionModEntities.NATURAL_PRIMORDIAL_CORE_SPAWN.get();
			s.server.runCommand(s.player, "harmony set points 300");
			s.server.runCommand(s.player, "harmony urge spawn symbiontTree");
			BlockPos kingdom = new BlockPos(300, 64, 300);
			s.server.call(() -> { s.level.setBiome(kingdom, new ResourceLocation("harmony_symbiotic_ascension:symbiont_forest")); return null; });
			// Even with the spawn urged, 500 rule checks at (40, 64, 40) and 500 at the column set
			// to the symbiont_forest biome must all fail.
			assertFalse(passes(s, type, new BlockPos(40, 64, 40), 500));
			assertFalse(passes(s, type, kingdom, 500));
		}
	}

	private static boolean passes(TestServer s, EntityType<?> type, BlockPos pos, int tries) {
		return s.server.call(() -> {
			// The rule draws on the level's random source, so it is checked up to tries times and
			// passes on the first success. False means every try failed.
			for (int i = 0; i < tries; i++)
				if (SpawnPlacements.checkSpawnRules(type, s.level, MobSpawnType.NATURAL, pos, s.level.m_213780_()))
					return true;
			return false;
		});
	}
}
