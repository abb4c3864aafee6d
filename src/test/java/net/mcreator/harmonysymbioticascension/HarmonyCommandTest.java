/*
 * Drives the /harmony command as a player would type it, and reads the results both from the chat
 * lines the command sends back and from the world's WorldVariables. Each test starts a fresh
 * TestServer after the @BeforeEach hook zeroes the spawner interval, and runs spawns, kills and
 * block breaks on the server thread through s.server.call. Besides the commands, it checks how
 * player kills, symbiont kills, the aquatic creature's kills and block breaking change the points,
 * the TreeKiller counter, mob attributes and the OPPORTUNIST effect.
 */
package net.mcreator.harmonysymbioticascension;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.harmonysymbioticascension.entity.AquaticImperfectCreatureEntity;
import net.mcreator.harmonysymbioticascension.entity.EvolvedShifterEntity;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModBlocks;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModMobEffects;
import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables.WorldVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** The /harmony command tree as typed by players, and the kill, drop and block-break procedures. */
class HarmonyCommandTest {
	@TempDir
	Path world;

	@BeforeEach
	void noStraySpawns() {
		NaturalSpawner.interval = 0;
	}

	private static WorldVariables vars(TestServer s) {
		// Read on the server thread at each call, so every assertion sees the current values.
		return s.server.call(() -> WorldVariables.get(s.level));
	}

	private static String run(TestServer s, String command) {
		// Only the messages added by this command are returned, joined with newlines, so earlier
		// chat never leaks into an assertion.
		int before = s.player.messages.size();
		s.server.runCommand(s.player, command);
		return String.join("\n", s.player.messages.subList(before, s.player.messages.size()));
	}

	@Test
	void eachSubcommandChangesTheWorldValuesAndAnswers() {
		try (TestServer s = new TestServer(world)) {
			assertEquals("Symbiosis points have been set to 50", run(s, "harmony set points 50"));
			assertEquals(50, vars(s).SymbiosisPoints);
			// A leading slash is accepted as well, and add reports the new total.
			assertEquals("Kingdom has been set to 80", run(s, "/harmony add points 30"));
			assertEquals(80, vars(s).SymbiosisPoints);
			// add is clamped to 0..300
			assertEquals("Kingdom has been set to 0", run(s, "harmony add points -300"));
			// 80 - 300 = -220, so the stored points end at 0 rather than going negative.
			assertEquals(0, vars(s).SymbiosisPoints);
			// From 0, the first add of 250 needs no clamp; the second would reach 500 and is held
			// at 300.
			run(s, "harmony add points 250");
			assertEquals("Kingdom has been set to 300", run(s, "harmony add points 250"));
			assertEquals(300, vars(s).SymbiosisPoints);
			// Setting realm 2 rewrites the points to 200.
			assertEquals("Kingdom has been set to 2", run(s, "harmony set realm 2"));
			assertEquals(200, vars(s).SymbiosisPoints);
			assertEquals("Mob spawning suppression has been set to true", run(s, "harmony set suppression true"));
			assertTrue(vars(s).AgressiveInfectors);
			assertTrue(run(s, "harmony debug").contains("→ Points: 200\n→ Kingdom: 2\n"));
			// Set directly on the server thread so that urge spawn has a nonzero countdown to
			// clear.
			s.server.call(() -> vars(s).GreatTreeCountdown = 500);
			assertEquals("Urged Symbiont Tree spawn", run(s, "harmony urge spawn symbiontTree"));
			assertEquals(0, vars(s).GreatTreeCountdown);
			s.server.call(() -> vars(s).SymbiosisShifterTimer = 77);
			// The reset clears the points, the shifter timer set to 77 just before, and the
			// suppression flag turned on earlier.
			assertEquals("Symbiosis has been reset", run(s, "harmony reset"));
			WorldVariables v = vars(s);
			assertEquals(List.of(0.0, 0.0, false), List.of(v.SymbiosisPoints, v.SymbiosisShifterTimer, v.AgressiveInfectors));
		}
	}

	@Test
	void argumentsOutOfRangeAndLowPermissionAreRefused() {
		try (TestServer s = new TestServer(world)) {
			run(s, "harmony set points 40");
			// Out-of-range arguments are refused before the command runs, and the error shows the
			// bounds: realm up to 3, add from -300, set up to 300. None of the refused commands
			// moves the points from 40.
			assertEquals("Double must not be more than 3.0, found 5.0\n...set realm <--[HERE]", run(s, "harmony set realm 5"));
			assertEquals("Double must not be less than -300.0, found -500.0\n...dd points <--[HERE]", run(s, "harmony add points -500"));
			assertTrue(run(s, "harmony set points 301").startsWith("Double must not be more than 300.0"));
			assertEquals(40, vars(s).SymbiosisPoints);
			// For the second player the command tree is unknown, so the points also stay at 40.
			ServerPlayer guest = s.server.addPlayer("Guest", 0, 2.5, 64, 2.5);
			s.server.runCommand(guest, "harmony set points 90");
			assertEquals("Unknown command", guest.messages.get(0));
			assertEquals(40, vars(s).SymbiosisPoints);
		}
	}

	@Test
	void killsByPlayersAddPointsAndOpportunistAndSymbiontKillersGrow() {
		try (TestServer s = new TestServer(world)) {
			s.server.call(() -> {
				// a player's kill of an evolved shifter that has no target: 0.03 points and, 1 in 18, OPPORTUNIST
				for (int i = 0; i < 300; i++) {
					// Each shifter is added to the level and killed by one large player hit: 300
					// kills × 0.03 = 9.0 points.
					EvolvedShifterEntity e = HarmonySymbioticAscensionModEntities.EVOLVED_SHIFTER.get().m_20615_(s.level);
					s.level.m_7967_(e);
					e.m_6469_(e.m_269291_().m_269075_(s.player), 10000);
				}
				assertEquals(9.0, vars(s).SymbiosisPoints, 1e-9);
				// At 1 in 18 per kill, the chance that none of the 300 kills gives OPPORTUNIST is
				// (17/18)^300, below one in ten million.
				assertTrue(s.player.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()));
				EvolvedShifterEntity hunting = HarmonySymbioticAscensionModEntities.EVOLVED_SHIFTER.get().m_20615_(s.level);
				// A shifter whose target is the player gives no points when killed, so the total
				// stays at 9.0.
				hunting.m_6710_(s.player);
				hunting.m_6469_(hunting.m_269291_().m_269075_(s.player), 10000);
				assertEquals(9.0, vars(s).SymbiosisPoints, 1e-9);
				// a symbiont that kills gains 1 in max health, armour and attack
				LivingEntity human = HarmonySymbioticAscensionModEntities.SYMBIONT_HUMAN.get().m_20615_(s.level);
				Attribute[] grown = { Attributes.f_22276_, Attributes.f_22284_, Attributes.f_22281_ };
				double[] before = new double[3];
				for (int i = 0; i < 3; i++)
					before[i] = human.m_21133_(grown[i]);
				LivingEntity creeper = EntityType.CREEPER.m_20615_(s.level);
				// The creeper dies to damage sourced from the human, which triggers the
				// symbiont-kill growth checked below.
				creeper.m_6469_(creeper.m_269291_().m_269333_(human), 1000);
				for (int i = 0; i < 3; i++)
					assertEquals(before[i] + 1, human.m_21133_(grown[i]));
				return null;
			});
		}
	}

	@Test
	void theAquaticCreaturesPreyLeavesNoDropsAndNoMark() {
		try (TestServer s = new TestServer(world)) {
			s.server.call(() -> {
				AquaticImperfectCreatureEntity predator = HarmonySymbioticAscensionModEntities.AQUATIC_IMPERFECT_CREATURE.get().m_20615_(s.level);
				// a prey that would drop an item: the mod clears it
				AquaticImperfectCreatureEntity prey = new AquaticImperfectCreatureEntity(HarmonySymbioticAscensionModEntities.AQUATIC_IMPERFECT_CREATURE.get(), s.level) {
					@Override
					protected void m_7472_(DamageSource source, List<ItemEntity> drops) {
						// The overridden drop hook adds one item, so an empty level afterwards
						// shows the mod removed it.
						drops.add(new ItemEntity(s.level, 0, 64, 0, new ItemStack(Items.f_42411_)));
					}
				};
				s.level.m_7967_(prey);
				// Killed by the predator's damage; afterwards the prey must be dead, must lack the
				// killedByAquaticPredator tag, and no ItemEntity may be left in the level.
				prey.m_6469_(prey.m_269291_().m_269333_(predator), 1000);
				assertTrue(prey.m_21224_());
				assertFalse(prey.getPersistentData().m_128441_("killedByAquaticPredator"));
				assertTrue(s.level.getAllEntities().stream().noneMatch(e -> e instanceof ItemEntity));
				return null;
			});
		}
	}

	@Test
	void breakingTreesAddsPointsAndModBlocksGiveOpportunistOutsideCreative() {
		try (TestServer s = new TestServer(world)) {
			s.server.call(() -> {
				// one player: every 9th log adds 0.03 points
				for (int i = 1; i <= 9; i++) {
					// TreeKiller counts logs modulo 9: after breaks 1 to 8 it reads 1 to 8, and
					// the ninth break wraps it to 0 and adds 0.03 points.
					BlockPos pos = new BlockPos(i, 64, 3);
					s.level.m_7731_(pos, Blocks.OAK_LOG.m_49966_(), 3);
					s.level.playerBreakBlock(s.player, pos);
					assertEquals(i % 9, vars(s).TreeKiller);
				}
				assertEquals(0.03, vars(s).SymbiosisPoints, 1e-9);
				Block stone = HarmonySymbioticAscensionModBlocks.PRIMORDIAL_STONE.get();
				// Creative comes first, so after its 100 breaks the player must not have the
				// effect, while the same 100 breaks in survival must give it.
				for (GameType mode : new GameType[] { GameType.CREATIVE, GameType.SURVIVAL }) {
					s.player.m_143403_(mode);
					for (int i = 0; i < 100; i++) {
						BlockPos pos = new BlockPos(i, 64, 5);
						s.level.m_7731_(pos, stone.m_49966_(), 3);
						s.level.playerBreakBlock(s.player, pos);
					}
					assertEquals(mode == GameType.SURVIVAL, s.player.m_21023_(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get()));
				}
				return null;
			});
		}
	}
}
