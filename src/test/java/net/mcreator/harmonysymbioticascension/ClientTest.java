/*
 * Renders the mod's entities on a client-side TestServer and checks the recorded draw calls rather
 * than pixels. render sends an entity through the client's entity render dispatcher into a
 * MultiBufferSource.Recording and returns its draws. The tests compare each draw's texture, pose
 * scale, tint, alpha and packed light with values computed from the mod's own procedures, models
 * and synced data. Spawns and damage go through s.server.call, while rendering and particle
 * ticking run directly on the client objects. Further tests cover the particles a residue block
 * sends and the contents and order of the creative tab.
 */
package net.mcreator.harmonysymbioticascension;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.harmonysymbioticascension.client.model.*;
import net.mcreator.harmonysymbioticascension.client.particle.*;
import net.mcreator.harmonysymbioticascension.entity.FleshPieceEntity;
import net.mcreator.harmonysymbioticascension.entity.PrimordialSilentEntity;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModBlocks;
import net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModTabs;
import net.mcreator.harmonysymbioticascension.procedures.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.MultiBufferSource.Draw;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

import static net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModEntities.*;
import static net.mcreator.harmonysymbioticascension.init.HarmonySymbioticAscensionModItems.*;

class ClientTest {
	private static final String NS = "harmony_symbiotic_ascension";
	@TempDir
	Path world;

	/**
	 * Each call records into a new Recording, so the returned list holds only this render's draws,
	 * in the order they were submitted.
	 */
	private static List<Draw> render(Entity e) {
		MultiBufferSource.Recording rec = new MultiBufferSource.Recording();
		// The entity is drawn with every numeric argument except the light set to 0, on a fresh
		// PoseStack, so any scale in the recorded pose comes from the renderer itself.
		Minecraft.m_91087_().m_91290_().m_114384_(e, 0, 0, 0, 0, 0, new PoseStack(), rec, 15728880);
		return rec.draws;
	}

	private static <T extends Entity> T spawn(TestServer s, EntityType<T> type) {
		return s.server.call(() -> type.m_262496_(s.level, new BlockPos(4, 64, 4), MobSpawnType.COMMAND));
	}

	private static String animation(Entity e) {
		// Reads the name of the animation now playing on this entity's "movement" controller; the
		// tests render first so the controller has been updated.
		return ((GeoEntity) e).getAnimatableInstanceCache().getManagerForId(e.m_19879_()).getController("movement").getCurrentAnimationName();
	}

	private static float scaleOf(Draw d) {
		// Only the y component of the pose scale is compared.
		return d.pose().getScale(new Vector3f()).y;
	}

	private static String texture(String name) {
		return NS + ":textures/entities/" + name + ".png";
	}

	private static boolean green(Draw d) {
		// Exact float equality is used, so the tint must be produced from exactly these constants.
		return d.red() == 0.55f && d.green() == 0.8f && d.blue() == 0.15f && d.alpha() == 0.525f && d.packedOverlay() == OverlayTexture.f_118083_;
	}

	/** Gives a mob that keeps a visual scale a value of its own, so that each renderer shows which procedure it ran. */
	@SuppressWarnings("unchecked")
	private static void setScale(Entity e, int value) throws IllegalAccessException {
		try {
			// Only mob classes with a public static DATA_scale accessor get the value. For other
			// classes getField throws NoSuchFieldException, which is ignored so that the same loop
			// can call this for every type.
			e.m_20088_().m_135381_((EntityDataAccessor<Integer>) e.getClass().getField("DATA_scale").get(null), value);
		} catch (NoSuchFieldException none) {
		}
	}

	@Test
	void everyMobTypeIsDrawnWithItsTextureScaleAndAnimation() throws Exception {
		try (TestServer s = new TestServer(world, Dist.CLIENT)) {
			// Maps each mob type that has a visual-scale procedure to that procedure; a type
			// missing from the map is expected to render at scale 1.
			Map<EntityType<?>, ToDoubleFunction<Entity>> scales = Map.ofEntries(Map.entry(SHIFTER.get(), ShifterEntityVisualScaleProcedure::execute),
					Map.entry(EVOLVED_SHIFTER.get(), EvolvedShifterEntityVisualScaleProcedure::execute), Map.entry(MEDIUM_IMPERFECT_CREATURE.get(), MediumImperfectCreatureEntityVisualScaleProcedure::execute),
					Map.entry(SMALL_IMPERFECT_CREATURE.get(), SmallImperfectCreatureEntityVisualScaleProcedure::execute), Map.entry(SYMBIONT_COW.get(), SymbiontCowEntityVisualScaleProcedure::execute),
					Map.entry(SYMBIONT_SHEEP.get(), SymbiontSheepEntityVisualScaleProcedure::execute), Map.entry(SYMBIONT_PIG.get(), SymbiontPigEntityVisualScaleProcedure::execute),
					Map.entry(SYMBIONT_VILLAGER.get(), SymbiontVillagerEntityVisualScaleProcedure::execute), Map.entry(SYMBIONT_WOLF.get(), SymbiontWolfEntityVisualScaleProcedure::execute),
					Map.entry(SYMBIONT_HUMAN.get(), SymbiontHumanVisualScaleProcedure::execute), Map.entry(SYMBIONT_ENDERMAN.get(), SymbiontEndermanVisualScaleProcedure::execute),
					Map.entry(ANCIENT_RESIDUES.get(), AncientResiduesModelVisualScaleProcedure::execute));
			// Collects every registered entity type in the mod's namespace. 22 are expected, and
			// each must have a renderer registered on the client.
			List<EntityType<?>> types = ForgeRegistries.ENTITY_TYPES.getValues().stream().filter(t -> ForgeRegistries.ENTITY_TYPES.getKey(t).m_135827_().equals(NS)).toList();
			assertEquals(22, types.size());
			assertEquals(types.size(), Minecraft.m_91087_().m_91290_().getRenderers().keySet().stream().filter(types::contains).count());
			for (EntityType<?> type : types) {
				Entity e = spawn(s, type);
				setScale(e, 20);
				List<Draw> draws = render(e);
				assertFalse(draws.isEmpty(), type.toString());
				EntityRenderer<? super Entity> renderer = Minecraft.m_91087_().m_91290_().m_114382_(e);
				// Geo mobs name their texture through a getTexture method, called by reflection
				// and expanded with texture(); other mobs take the texture location from their
				// renderer.
				String expected = e instanceof GeoEntity ? texture((String) e.getClass().getMethod("getTexture").invoke(e)) : renderer.m_5478_(e).toString();
				assertEquals(expected, draws.get(0).renderType().texture().toString(), type.toString());
				// The expected scale is computed by the type's procedure from the same entity,
				// after it was given the value 20.
				assertEquals(scales.getOrDefault(type, x -> 1).applyAsDouble(e), scaleOf(draws.get(0)), 1e-4, type.toString());
				if (e instanceof GeoEntity) {
					// At rest every Geo mob plays idle except the aquatic creature, which plays
					// jump. A horizontal velocity of 0.3 then switches the others to walk, or to
					// walk2 for the evolved shifter, and health 0 switches all of them to death.
					String rest = type == AQUATIC_IMPERFECT_CREATURE.get() ? "jump" : "idle";
					assertEquals(rest, animation(e), type.toString());
					e.m_20256_(new Vec3(0.3, 0, 0));
					// Rendering again lets the controller pick up the new velocity before it is
					// read.
					render(e);
					String moving = type == AQUATIC_IMPERFECT_CREATURE.get() ? "jump" : type == EVOLVED_SHIFTER.get() ? "walk2" : "walk";
					assertEquals(moving, animation(e), type.toString());
					((LivingEntity) e).m_21153_(0);
					render(e);
					assertEquals("death", animation(e), type.toString());
				}
			}
		}
	}

	@Test
	void hurtGeoMobsGetTheGreenTintedSecondDraw() {
		try (TestServer s = new TestServer(world, Dist.CLIENT)) {
			int checked = 0;
			// Walks every renderer on the client and keeps only the Geo ones; 17 are expected.
			for (var entry : Minecraft.m_91087_().m_91290_().getRenderers().entrySet()) {
				if (!(entry.getValue() instanceof GeoEntityRenderer<?>))
					continue;
				LivingEntity e = (LivingEntity) spawn(s, entry.getKey());
				// Before any damage no draw may carry the green tint, which ties the tint to being
				// hurt.
				assertTrue(render(e).stream().noneMatch(ClientTest::green), entry.getKey().toString());
				// A 1-point hit from the player, run on the server thread.
				s.server.call(() -> e.m_6469_(e.m_269291_().m_269075_(s.player), 1));
				List<Draw> draws = render(e);
				// After the hit, at least one draw must carry the tint and use the same texture as
				// the first draw, which makes it a second, tinted pass of the same model.
				assertTrue(draws.stream().anyMatch(d -> green(d) && d.renderType().texture().equals(draws.get(0).renderType().texture())), entry.getKey().toString());
				checked++;
			}
			assertEquals(17, checked);
		}
	}

	@Test
	void primordialSilentGlowFollowsItsAttackCooldown() {
		try (TestServer s = new TestServer(world, Dist.CLIENT)) {
			PrimordialSilentEntity e = spawn(s, PRIMORDIAL_SILENT.get());
			// Cooldowns below, at and above 100 test both sides of the clamp in c.
			for (int cooldown : new int[] { 0, 50, 100, 250 }) {
				e.m_20088_().m_135381_(PrimordialSilentEntity.DATA_AttackCooldown, cooldown);
				List<Draw> glow = render(e).stream().filter(d -> d.renderType().texture().toString().equals(texture("texture_primordial_silent_light"))).toList();
				// Exactly one draw uses the light texture, so the glow is a single extra pass.
				assertEquals(1, glow.size());
				// c is the cooldown clamped to 100 and scaled to 0..1, eased as 1-(1-c)², then
				// multiplied by a pulse of 0.9 ± 0.1. For cooldown 50 and a zero sine term, c =
				// 0.5 and intensity = 0.75 × 0.9 = 0.675, which gives alpha 0.50625 and light
				// floor(10.125) = 10 shifted left 4, so 160. Cooldown 250 gives the same result as
				// 100.
				float c = Math.min(cooldown, 100) / 100f;
				float intensity = (1 - (1 - c) * (1 - c)) * (0.9f + (float) Math.sin(e.f_19797_ * 0.15f) * 0.1f);
				assertEquals(Math.min(intensity * 0.75f, 0.75f), glow.get(0).alpha(), 1e-4, "cooldown " + cooldown);
				assertEquals((int) Math.floor(intensity * 15) << 4, glow.get(0).packedLight(), "cooldown " + cooldown);
			}
		}
	}

	@Test
	void fleshPiecesAreDrawnWithTheModelTextureAndSizeOfTheirLoot() {
		// Set here because ClientTest has no @BeforeEach that would do it.
		NaturalSpawner.interval = 0;
		try (TestServer s = new TestServer(world, Dist.CLIENT)) {
			LivingEntity human = spawn(s, SYMBIONT_HUMAN.get());
			// The 1000 damage kills the human on the server thread; 25 ticks later its flesh
			// pieces are in the level, and more than three are required.
			s.server.call(() -> human.m_6469_(human.m_269291_().m_269264_(), 1000));
			s.server.runTicks(25);
			List<FleshPieceEntity> pieces = s.level.getAllEntities().stream().filter(FleshPieceEntity.class::isInstance).map(FleshPieceEntity.class::cast).toList();
			List<Class<?>> models = List.of(ModelFleshPiece1.class, ModelFleshPiece2.class, ModelFleshPiece3.class, ModelFleshPiece4.class, ModelFleshPiece5.class);
			assertTrue(pieces.size() > 3);
			LivingEntityRenderer<?, ?> renderer = (LivingEntityRenderer<?, ?>) Minecraft.m_91087_().m_91290_().getRenderers().get(FLESH_PIECE.get());
			for (FleshPieceEntity piece : pieces) {
				// Each piece carries its loot as a string in synced data, and
				// LootElement.fromString parses it into a model number, a texture suffix and a
				// size.
				LootElement loot = LootElement.fromString(piece.m_20088_().m_135370_(FleshPieceEntity.DATA_LootElement));
				List<Draw> draws = render(piece);
				assertEquals(1, draws.size());
				// Model numbers start at 1, so model n selects the n-th entry of the list, from
				// ModelFleshPiece1 at n=1 to ModelFleshPiece5 at n=5.
				assertInstanceOf(models.get(loot.model() - 1), renderer.m_7200_());
				assertEquals(texture("texture_flesh_piece" + loot.texture()), draws.get(0).renderType().texture().toString());
				assertEquals(loot.size(), scaleOf(draws.get(0)), 1e-4);
			}
			FleshPieceEntity piece = pieces.get(0);
			// With this literal as its loot entry, the piece must render nothing at all.
			piece.m_20088_().m_135381_(FleshPieceEntity.DATA_LootElement, "minecraft:air; 1; 1 | x; 1.0; 2; 6");
			assertTrue(render(piece).isEmpty());
		}
	}

	@Test
	void aResidueBlockPlacedOnTheServerSendsItsParticlesToTheModsProvidersAndTheyAgeOut() {
		NaturalSpawner.interval = 0;
		try (TestServer s = new TestServer(world, Dist.CLIENT)) {
			ParticleEngine engine = Minecraft.m_91087_().f_91061_;
			s.server.call(() -> {
				// The particle list is cleared in the same server call as the placement, so only
				// particles caused by this block are counted.
				engine.particles().clear();
				return s.level.m_7731_(new BlockPos(4, 64, 4), HarmonySymbioticAscensionModBlocks.RESIDUES_1.get().m_49966_(), 3);
			});
			// Ticks one at a time until the first particles appear, for at most 20 ticks, so the
			// counts below cover the first burst only.
			for (int i = 0; i < 20 && engine.particles().isEmpty(); i++)
				s.server.runTicks(1);
			Map<Class<?>, Long> kinds = engine.particles().stream().collect(Collectors.groupingBy(Object::getClass, Collectors.counting()));
			// The first burst must hold exactly 30 spark, 19 residue and 11 blood particles, each
			// of the mod's own particle classes.
			assertEquals(Map.of(SymbiontSparkParticle.class, 30L, ResiduesParticle.class, 19L, SymbiontBloodParticle.class, 11L), kinds, "the first burst");
			// The client particle engine is ticked directly, at most 400 times, until every
			// particle has aged out.
			for (int i = 0; i < 400 && !engine.particles().isEmpty(); i++)
				engine.m_107388_();
			assertTrue(engine.particles().isEmpty());
		}
	}

	@Test
	void theCreativeTabListsTheModsItemsInTheOrderItsCodeGives() {
		try (TestServer s = new TestServer(world, Dist.CLIENT)) {
			CreativeModeTab tab = HarmonySymbioticAscensionModTabs.HARMONY_SYMBIONTIC_ASCENSION.get();
			// The tab's display items, reduced to their items in display order.
			List<Item> items = tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList();
			// 69 entries with no repeats, all from the mod's namespace. Bloom comes first, the
			// shifter spawn egg comes straight after RESIDUES_9, symbiotic boots come last at
			// index 68, and the bow is the tab icon.
			assertEquals(69, items.size());
			assertEquals(69, Set.copyOf(items).size(), "each entry once");
			assertTrue(items.stream().allMatch(i -> ForgeRegistries.ITEMS.getKey(i).m_135827_().equals(NS)), "each entry an item of the mod");
			assertEquals(SYMBIOTIC_BLOOM.get(), items.get(0));
			assertEquals(SHIFTER_SPAWN_EGG.get(), items.get(items.indexOf(RESIDUES_9.get()) + 1));
			assertEquals(SYMBIOTIC_BOOTS.get(), items.get(68));
			assertEquals(SYMBIOTIC_BOW.get(), tab.getIconItem().m_41720_());
		}
	}
}
