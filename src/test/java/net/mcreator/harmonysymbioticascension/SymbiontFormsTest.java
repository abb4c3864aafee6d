/*
 * JUnit tests for the ten symbiont forms listed in forms(), each run on a fresh TestServer in a
 * temporary world. A Form ties a spawn egg to the texture prefix, attribute factors and loot names
 * that the checks expect. hatch creates a mob by using the egg on a block, and scale reads each
 * class's own DATA_scale field by reflection. The remaining tests spawn a single form, shape the
 * ground with fill, and set the player's position or the mob's target through run. They then tick
 * the server and check targeting, leaping, swimming, door breaking, eating, teleporting, chase
 * speed and dropped flesh pieces.
 */
package net.mcreator.harmonysymbioticascension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.harmonysymbioticascension.entity.FleshPieceEntity;
import net.mcreator.harmonysymbioticascension.entity.SymbiontEndermanEntity;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModItems;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class SymbiontFormsTest {
	@TempDir
	Path world;

	@BeforeAll
	static void noNaturalSpawns() {
		NaturalSpawner.interval = 0;
	}

	private static final String NS = "harmony_symbiotic_ascension:";
	/**
	 * These loot names are shared by the forms; the enderman's set also lists enderpearl, written
	 * out in full.
	 */
	private static final String SCRAP = "symbiont_scraps", MEAT = "symbiont_meat", BONE = "symbiont_bone", CLAW = "symbiont_claw", CORE = "symbiont_core", TENDON = "symbiont_tendon";

	/** Each form's egg, texture stem, and the factors its spawn procedure gives: normal damage lo..hi, normal health lo..hi (0: left), special damage, special health; and its loot table. */
	private record Form(RegistryObject<Item> egg, String texture, int[] rule, Set<String> loot) {
	}

	private static List<Form> forms() {
		// Each rule array reads: damage factor low and high, health low and high, special damage
		// factor, special health. For the cow, 14, 14 means a fixed factor of 14, 0, 0 leaves
		// health unchecked, and 18, 26 are the special form's factor and health.
		return List.of(new Form(HarmonySymbioticAscensionModItems.SYMBIONT_HUMAN_SPAWN_EGG, "texture_symbiont_human", new int[] { 6, 11, 21, 26, 12, 32 }, Set.of(SCRAP, MEAT, BONE, CORE)),
				new Form(HarmonySymbioticAscensionModItems.SYMBIONT_COW_SPAWN_EGG, "texture_symbiont_cow", new int[] { 14, 14, 0, 0, 18, 26 }, Set.of(SCRAP, MEAT, BONE)),
				new Form(HarmonySymbioticAscensionModItems.SYMBIONT_SHEEP_SPAWN_EGG, "texture_symbiont_sheep", new int[] { 8, 8, 0, 0, 10, 22 }, Set.of(SCRAP, MEAT, BONE)),
				new Form(HarmonySymbioticAscensionModItems.SYMBIONT_PIG_SPAWN_EGG, "texture_symbiont_pig", new int[] { 12, 12, 0, 0, 16, 26 }, Set.of(SCRAP, MEAT, CLAW)),
				new Form(HarmonySymbioticAscensionModItems.SYMBIONT_VILLAGER_SPAWN_EGG, "texture_symbiont_villager", new int[] { 10, 10, 0, 0, 14, 32 }, Set.of(SCRAP, MEAT, BONE, CORE)),
				new Form(HarmonySymbioticAscensionModItems.SYMBIONT_WOLF_SPAWN_EGG, "texture_symbiont_wolf", new int[] { 8, 8, 0, 0, 18, 14 }, Set.of(SCRAP, MEAT, CLAW)),
				new Form(HarmonySymbioticAscensionModItems.SYMBIONT_ENDERMAN_SPAWN_EGG, "texture_symbiont_enderman", new int[] { 14, 14, 0, 0, 18, 46 }, Set.of(SCRAP, "enderpearl", CORE, BONE, TENDON)),
				new Form(HarmonySymbioticAscensionModItems.BABY_SYMBIONT_VILLAGER_SPAWN_EGG, "texture_symbiont_baby_villager", new int[] { 8, 14, 20, 26, 0, 0 }, Set.of(SCRAP, MEAT, BONE, CLAW, CORE, TENDON)),
				new Form(HarmonySymbioticAscensionModItems.SMALL_IMPERFECT_CREATURE_SPAWN_EGG, "texture_small_imperfect_creature", new int[] { 4, 4, 0, 0, 6, 12 }, Set.of(SCRAP, MEAT, CLAW)),
				new Form(HarmonySymbioticAscensionModItems.MEDIUM_IMPERFECT_CREATURE_SPAWN_EGG, "texture_medium_imperfect_creature", new int[] { 8, 8, 0, 0, 12, 16 }, Set.of(SCRAP, MEAT, CLAW, BONE)));
	}

	/** The player uses the egg on the ground block at (x, 63, z); the mob it spawned there. */
	private static Mob hatch(TestServer s, Item egg, int x, int z) {
		// The egg goes into the main hand and is used on the top face of the block at y 63, so the
		// mob is looked for at y 64.
		s.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(egg));
		s.player.useItemOn(InteractionHand.MAIN_HAND, new BlockPos(x, 63, z), Direction.UP);
		BlockPos at = new BlockPos(x, 64, z);
		// This takes the first mob whose block position is exactly (x, 64, z) and throws when
		// there is none, which makes the test fail.
		return (Mob) s.level.getAllEntities().stream().filter(e -> e instanceof Mob && e.m_20183_().equals(at)).findFirst().orElseThrow();
	}

	private static void run(TestServer s, Runnable r) {
		// The Runnable is wrapped as a value-returning call that returns null.
		s.server.call(() -> { r.run(); return null; });
	}

	private static <T extends Mob> T spawn(TestServer s, EntityType<T> type, int x, int y, int z) {
		// Unlike the shifter tests' helper, this one takes a y value and spawns with SPAWN_EGG.
		return s.server.call(() -> type.m_262496_(s.level, new BlockPos(x, y, z), MobSpawnType.SPAWN_EGG));
	}

	@SuppressWarnings("unchecked")
	private static int scale(Mob mob) throws Exception {
		// The field is looked up on the mob's runtime class, so each form uses its own DATA_scale.
		// get(null) reads a static field, and a class without the field throws
		// NoSuchFieldException.
		return mob.m_20088_().m_135370_((EntityDataAccessor<Integer>) mob.getClass().getDeclaredField("DATA_scale").get(null));
	}

	private static void fill(TestServer s, BlockState state, int x0, int y0, int z0, int x1, int y1, int z1) {
		// Every block in the box between the two corners is set, both corners included; for
		// example, corners (4, 64, -1) and (6, 65, 1) give 3 × 2 × 3 = 18 blocks.
		run(s, () -> BlockPos.m_121940_(new BlockPos(x0, y0, z0), new BlockPos(x1, y1, z1)).forEach(p -> s.level.m_7731_(p, state, 3)));
	}

	@Test
	void eachFormHatchedFromItsEggGetsTextureScaleAndAttributesFromItsSpawnProcedure() throws Exception {
		try (TestServer s = new TestServer(world)) {
			int x = 0;
			for (Form f : forms()) {
				// bx takes the new x on each round (3, 6, 9, …) and is effectively final, which
				// the lambda below needs.
				int bx = x += 3;
				Mob mob = s.server.call(() -> hatch(s, f.egg.get(), bx, 4));
				String id = ForgeRegistries.ITEMS.getKey(f.egg.get()).m_135815_();
				// Each egg's registry path must be the mob's entity path plus _spawn_egg, so each
				// egg hatches its own form.
				assertEquals(id, ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_()).m_135815_() + "_spawn_egg");
				// getTexture is reached by reflection because mob is typed only as Mob here.
				String texture = (String) mob.getClass().getMethod("getTexture").invoke(mob);
				assertTrue(texture.startsWith(f.texture), id + " " + texture);
				assertTrue(scale(mob) >= -5 && scale(mob) <= 5, id);
				// no symbiosis points: the procedures' modifier is its floor 0.475
				double exact = mob.m_21133_(Attributes.f_22281_) / 0.475, factor = Math.rint(exact), hp = mob.m_21233_();
				assertEquals(factor, exact, 1e-6, id);
				int[] r = f.rule;
				// A texture containing _special is checked against the fixed special factor and
				// health; otherwise the ranged rule applies.
				if (texture.contains("_special")) {
					assertEquals(r[4], factor, id);
					assertEquals(r[5], hp, id);
				} else {
					assertTrue(factor >= r[0] && factor <= r[1], id + " damage " + factor);
					// r[2] == 0 skips the health range check, which happens for every form except
					// the human and the baby villager.
					assertTrue(r[2] == 0 || hp >= r[2] && hp <= r[3], id + " health " + hp);
				}
				// Current health must equal maximum health straight after hatching.
				assertEquals(hp, mob.m_21223_(), id);
			}
		}
	}

	@Test
	void itLeavesSymbiontsAloneAndHuntsAndHitsASurvivalPlayer() {
		try (TestServer s = new TestServer(world)) {
			// The player is moved 200 blocks away, so the first 300 ticks watch the two symbionts
			// with no player close by.
			run(s, () -> s.player.m_6021_(0.5, 64, 200.5));
			Mob human = spawn(s, HarmonySymbioticAscensionModEntities.SYMBIONT_HUMAN.get(), 0, 64, 0);
			Mob cow = spawn(s, HarmonySymbioticAscensionModEntities.SYMBIONT_COW.get(), 3, 64, 0);
			s.server.runTicks(300);
			assertNull(human.m_5448_());
			assertNull(cow.m_5448_());
			float health = s.player.m_21223_();
			// The player is then put 8 blocks from the human in x, and within 300 more ticks the
			// player's health must drop.
			run(s, () -> s.player.m_6021_(human.m_20185_() + 8, 64, human.m_20189_()));
			s.server.runTicks(300);
			assertTrue(s.player.m_21223_() < health);
		}
	}

	@Test
	void inTheSymbiontForestOnlyOpportunistPreyIsTargeted() {
		try (TestServer s = new TestServer(world)) {
			// strolling at 0.24 x 0.8 blocks a tick, the wolf stays within 120 blocks of x = 4 in 600 ticks
			s.server.runCommand(s.player, "fillbiome -128 60 -128 128 72 128 " + NS + "symbiont_forest");
			Mob wolf = spawn(s, HarmonySymbioticAscensionModEntities.SYMBIONT_WOLF.get(), 4, 64, 0);
			s.server.runTicks(300);
			assertNull(wolf.m_5448_());
			// Before the effect is applied, the wolf takes no target and the player keeps all 20
			// health.
			assertEquals(20, s.player.m_21223_());
			// its stroll may have taken it beyond its 30-block search: it is brought back beside the player
			run(s, () -> wolf.m_6021_(4.5, 64, 0.5));
			// The effect lasts 1000 ticks at amplifier 4, which outlasts the 300 ticks that
			// follow.
			s.server.call(() -> s.player.m_7292_(new MobEffectInstance(HarmonySymbioticAscensionModMobEffects.OPPORTUNIST.get(), 1000, 4)));
			s.server.runTicks(300);
			// Either the wolf targets the player or the player has lost health; either result is
			// accepted.
			assertTrue(wolf.m_5448_() == s.player || s.player.m_21223_() < 20);
		}
	}

	@Test
	void withATargetHighAboveAndCloseItLeaps() {
		try (TestServer s = new TestServer(world)) {
			// Stone fills y 64 to 65 around x 5, so its top is y 66, where the player stands, two
			// blocks above the cow at x 2.
			fill(s, Blocks.STONE.m_49966_(), 4, 64, -1, 6, 65, 1);
			run(s, () -> s.player.m_6021_(5.5, 66, 0.5));
			Mob cow = spawn(s, HarmonySymbioticAscensionModEntities.SYMBIONT_COW.get(), 2, 64, 0);
			run(s, () -> cow.m_6710_(s.player));
			double top = 0;
			// The highest y over 20 single ticks is kept because a leap rises and falls back, so
			// the y after the last tick alone could miss it.
			for (int t = 0; t < 20; t++) {
				s.server.runTicks(1);
				top = Math.max(top, cow.m_20186_());
			}
			// A top above 65.2 means the cow rose more than 1.2 blocks above its start at 64.
			assertTrue(top > 65.2, "top " + top);
		}
	}

	@Test
	void inWaterItSwimsDownToATargetBelowInsteadOfFloating() {
		try (TestServer s = new TestServer(world)) {
			// Water fills y 56 to 63. The player stands on the bottom at y 56, eight blocks away
			// in x, and the cow starts near the surface at y 62.
			fill(s, Blocks.WATER.m_49966_(), -2, 56, -3, 12, 63, 3);
			run(s, () -> s.player.m_6021_(8.5, 56, 0.5));
			Mob cow = spawn(s, HarmonySymbioticAscensionModEntities.SYMBIONT_COW.get(), 0, 62, 0);
			run(s, () -> cow.m_6710_(s.player));
			s.server.runTicks(40);
			// The cow must come within 2.5 blocks in 40 ticks; the message includes its y to show
			// whether it stayed near the surface.
			assertTrue(cow.m_20270_(s.player) < 2.5, "distance " + cow.m_20270_(s.player) + " y " + cow.m_20186_());
		}
	}

	@Test
	void aDoorBetweenItAndItsTargetIsBroken() {
		try (TestServer s = new TestServer(world)) {
			// This builds a stone wall at x 4 from z -4 to 4 and y 64 to 66; the door's two halves
			// then replace the wall at z 0, y 64 and 65.
			fill(s, Blocks.STONE.m_49966_(), 4, 64, -4, 4, 66, 4);
			BlockState door = Blocks.OAK_DOOR.m_49966_();
			run(s, () -> {
				s.level.m_7731_(new BlockPos(4, 64, 0), door, 3);
				s.level.m_7731_(new BlockPos(4, 65, 0), door.m_61124_(BlockStateProperties.DOUBLE_BLOCK_HALF, DoubleBlockHalf.UPPER), 3);
				s.player.m_6021_(7.5, 64, 0.5);
			});
			Mob cow = spawn(s, HarmonySymbioticAscensionModEntities.SYMBIONT_COW.get(), 2, 64, 0);
			run(s, () -> cow.m_6710_(s.player));
			s.server.runTicks(100);
			// Both door halves must be air while the stone at z 1 remains, which shows that only
			// the door was removed.
			assertTrue(s.level.m_8055_(new BlockPos(4, 64, 0)).m_60795_());
			assertTrue(s.level.m_8055_(new BlockPos(4, 65, 0)).m_60795_());
			assertTrue(s.level.m_8055_(new BlockPos(4, 64, 1)).m_60713_(Blocks.STONE));
		}
	}

	@Test
	void itEatsTheFleshPiecesOfAKillAndGrows() throws Exception {
		try (TestServer s = new TestServer(world)) {
			run(s, () -> s.player.m_6021_(0.5, 64, 200.5));
			Mob cow = spawn(s, HarmonySymbioticAscensionModEntities.SYMBIONT_COW.get(), 0, 64, 0);
			Mob human = spawn(s, HarmonySymbioticAscensionModEntities.SYMBIONT_HUMAN.get(), 2, 64, 0);
			// Scale and maximum health are recorded before the human is hit so they can be
			// compared afterwards.
			int scale = scale(cow);
			double max = cow.m_21233_();
			s.server.call(() -> human.m_6469_(human.m_269291_().m_269075_(s.player), 1000));
			s.server.runTicks(25);
			// Within 25 ticks of the hit, flesh pieces must be present.
			assertFalse(pieces(s).isEmpty());
			s.server.runTicks(600);
			// After 600 more ticks, fewer than 3 counted pieces may remain, and both scale and
			// maximum health must have grown.
			assertTrue(pieces(s).size() < 3, "left " + pieces(s).size());
			assertTrue(scale(cow) > scale, scale + " -> " + scale(cow));
			assertTrue(cow.m_21233_() > max);
		}
	}

	private static List<FleshPieceEntity> pieces(TestServer s) {
		// Only pieces for which m_6084_ holds are counted.
		return s.level.getAllEntities().stream().filter(e -> e instanceof FleshPieceEntity && e.m_6084_()).map(e -> (FleshPieceEntity) e).toList();
	}

	@Test
	void theEndermanTeleportsHiddenOntoAHighTargetsLedgeAndReappears() throws Exception {
		try (TestServer s = new TestServer(world)) {
			fill(s, Blocks.STONE.m_49966_(), 3, 64, -9, 19, 66, 9);
			run(s, () -> s.player.m_6021_(11.5, 67, 0.5));
			SymbiontEndermanEntity ender = spawn(s, HarmonySymbioticAscensionModEntities.SYMBIONT_ENDERMAN.get(), 0, 64, 0);
			int scale = scale(ender);
			s.server.call(() -> {
				ender.getPersistentData().m_128405_("random_tp", 1_000_000);
				ender.m_6710_(s.player);
				return null;
			});
			s.server.runTicks(2);
			// Two ticks after the target is set, scale reads -100 while hidden, and the original
			// scale must return once the enderman reappears.
			assertEquals(-100, scale(ender));
			assertTrue(ender.m_20145_());
			int t = 0;
			// The loop waits at most 60 more single ticks; t++ < 60 ends it even if the enderman
			// never reappears, and the next assertion then fails.
			while (ender.m_20145_() && t++ < 60)
				s.server.runTicks(1);
			assertFalse(ender.m_20145_());
			assertEquals(scale, scale(ender));
			// Stone fills y 64 to 66, so y 67 is the top of the ledge under the player, and the
			// landing point must be within 8.5 blocks of the player in x and z.
			assertEquals(67, ender.m_20186_(), 1e-6);
			double dx = ender.m_20185_() - 11.5, dz = ender.m_20189_() - 0.5;
			assertTrue(Math.sqrt(dx * dx + dz * dz) < 8.5);
		}
	}

	@Test
	void theEndermanTeleportsOntoAHighTargetsLedgeInACaveBelowHeightZero() {
		try (TestServer s = new TestServer(world)) {
			// An air pocket from y -30 to -20 is carved first, so the stone from -30 to -28 sits
			// in open space and -27 is its top.
			fill(s, Blocks.AIR.m_49966_(), -3, -30, -12, 22, -20, 12);
			fill(s, Blocks.STONE.m_49966_(), 3, -30, -9, 19, -28, 9);
			run(s, () -> s.player.m_6021_(11.5, -27, 0.5));
			SymbiontEndermanEntity ender = spawn(s, HarmonySymbioticAscensionModEntities.SYMBIONT_ENDERMAN.get(), 0, -30, 0);
			s.server.call(() -> {
				ender.getPersistentData().m_128405_("random_tp", 1_000_000);
				ender.m_6710_(s.player);
				return null;
			});
			s.server.runTicks(2);
			assertTrue(ender.m_20145_());
			int t = 0;
			while (ender.m_20145_() && t++ < 60)
				s.server.runTicks(1);
			assertEquals(-27, ender.m_20186_(), 1e-6);
		}
	}

	@Test
	void theEndermanChasesAtItsRunningPaceNotItsWalk() {
		try (TestServer s = new TestServer(world)) {
			run(s, () -> s.player.m_143403_(GameType.CREATIVE));
			Mob prey = spawn(s, EntityType.PILLAGER, 18, 64, 0);
			SymbiontEndermanEntity ender = spawn(s, HarmonySymbioticAscensionModEntities.SYMBIONT_ENDERMAN.get(), 0, 64, 0);
			s.server.call(() -> {
				prey.m_21557_(true);
				ender.getPersistentData().m_128405_("random_tp", 1_000_000);
				ender.m_6710_(prey);
				return null;
			});
			s.server.runTicks(20);
			// in 20 ticks the walk reaches x = 8 to 10.5, the run 14.5 to 16.5
			assertTrue(ender.m_20185_() > 12.5, "x " + ender.m_20185_());
		}
	}

	@Test
	void eachFormDropsTheFleshPiecesOfItsLootTable() {
		try (TestServer s = new TestServer(world)) {
			run(s, () -> s.player.m_6021_(0.5, 64, 300.5));
			Map<String, Set<String>> expected = new HashMap<>();
			int x = 0;
			for (Form f : forms()) {
				// The forms are spaced six blocks apart, from x 6 to x 60.
				int bx = x += 6;
				Mob mob = s.server.call(() -> hatch(s, f.egg.get(), bx, 0));
				// The full entity id is used as the key because loot.id() is compared against it
				// below.
				expected.put(ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_()).toString(), f.loot);
			}
			s.server.call(() -> {
				for (Entity e : s.level.getAllEntities())
					if (e instanceof Mob m && !(e instanceof FleshPieceEntity))
						m.m_6469_(m.m_269291_().m_269075_(s.player), 1000);
				return null;
			});
			// No piece may exist after 19 ticks, but some must exist after 22, so the drops appear
			// between the 20th and 22nd tick.
			s.server.runTicks(19);
			assertTrue(pieces(s).isEmpty());
			s.server.runTicks(3);
			Map<String, Set<String>> dropped = new HashMap<>();
			for (FleshPieceEntity p : pieces(s)) {
				LootElement loot = LootElement.fromString(p.m_20088_().m_135370_(FleshPieceEntity.DATA_LootElement));
				String item = ForgeRegistries.ITEMS.getKey(loot.item()).m_135815_();
				// Pieces carrying air add nothing to the dropped sets.
				if (!item.equals("air"))
					dropped.computeIfAbsent(loot.id(), k -> new HashSet<>()).add(item);
			}
			// Equal key sets mean every form dropped at least one item, and each form's dropped
			// items must all belong to its own loot set.
			assertEquals(expected.keySet(), dropped.keySet());
			expected.forEach((id, table) -> assertTrue(table.containsAll(dropped.get(id)), id + " " + dropped.get(id)));
		}
	}
}
