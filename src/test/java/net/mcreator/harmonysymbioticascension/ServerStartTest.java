/*
 * Opens two TestServer instances one after another on the same temporary world, so the second sees
 * what the first left on disk. The tests check that the config file is written with defaults, that
 * an out-of-range value is reset while an in-range edit stays, that WorldVariables come back after
 * a restart, and that queueServerWork runs each task once its delay has passed.
 */
package net.mcreator.harmonysymbioticascension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.harmonysymbioticascension.configuration.HarmonyServerConfiguration;
import net.mcreator.harmonysymbioticascension.network.HarmonySymbioticAscensionModVariables.WorldVariables;

class ServerStartTest {
	@TempDir
	Path world;

	@Test
	void configIsWrittenWithDefaultsAndCorrectedWhenOutOfRange() throws Exception {
		Path file = world.resolve("serverconfig/harmony_symbiotic_ascension-server.toml");
		try (TestServer s = new TestServer(world)) {
			assertTrue(Files.readString(file).contains("\"§eFirst Realm\" = 6.8"));
		}
		// 99.0 is out of range for First Realm and must go back to the 6.8 default, while a search
		// radius of 40 is kept as written.
		Files.writeString(file, Files.readString(file).replace("\"§eFirst Realm\" = 6.8", "\"§eFirst Realm\" = 99.0").replace("\"§eSymbiont Search Radius\" = 72", "\"§eSymbiont Search Radius\" = 40"));
		try (TestServer s = new TestServer(world)) {
			assertEquals(6.8, HarmonyServerConfiguration.FIRST_REALM.get());
			assertEquals(40, HarmonyServerConfiguration.INFECTED_SEARCH_RADIUS.get());
			assertTrue(Files.readString(file).contains("\"§eFirst Realm\" = 6.8"));
		}
	}

	@Test
	void worldVariablesSurviveARestart() {
		try (TestServer s = new TestServer(world)) {
			s.server.call(() -> {
				WorldVariables vars = WorldVariables.get(s.level);
				vars.SymbiosisPoints = 42.5;
				vars.GreatTreeCountdown = 7;
				vars.AgressiveInfectors = true;
				// syncData runs before the server closes; the second server must read all three
				// values back.
				vars.syncData(s.level);
				return null;
			});
		}
		try (TestServer s = new TestServer(world)) {
			WorldVariables vars = s.server.call(() -> WorldVariables.get(s.level));
			assertEquals(42.5, vars.SymbiosisPoints);
			assertEquals(7, vars.GreatTreeCountdown);
			assertTrue(vars.AgressiveInfectors);
		}
	}

	@Test
	void queuedWorkRunsAfterItsTicksAndNotBefore() {
		try (TestServer s = new TestServer(world)) {
			List<String> ran = new ArrayList<>();
			s.server.call(() -> {
				// Queued with a delay of 3 from inside a server call, and the task queues another
				// with a delay of 2.
				HarmonySymbioticAscensionMod.queueServerWork(3, () -> {
					ran.add("outer at " + s.server.m_129921_());
					HarmonySymbioticAscensionMod.queueServerWork(2, () -> ran.add("inner at " + s.server.m_129921_()));
				});
				return null;
			});
			// queued outside the server thread: dropped
			HarmonySymbioticAscensionMod.queueServerWork(1, () -> ran.add("client"));
			int start = s.server.m_129921_();
			s.server.runTicks(2);
			assertEquals(List.of(), ran);
			s.server.runTicks(1);
			// Counting from start, the outer task runs at start + 3 and the inner one, queued at
			// that moment, at start + 3 + 2 = start + 5.
			assertEquals(List.of("outer at " + (start + 3)), ran);
			s.server.runTicks(2);
			assertEquals(List.of("outer at " + (start + 3), "inner at " + (start + 5)), ran);
		}
	}
}
