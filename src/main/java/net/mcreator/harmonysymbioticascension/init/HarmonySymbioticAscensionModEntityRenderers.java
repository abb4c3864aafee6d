/*
 * Binds each registered entity type to the renderer class that draws it on the client. Forge calls
 * the single handler during client mod loading. By then the entity registry is filled, so each
 * RegistryObject's get() returns the real EntityType. Every one of the 22 fields declared in the
 * entities class appears once here, including SPIKE, which has no attribute or init entry there.
 */
package net.mcreator.harmonysymbioticascension.init;

import net.mcreator.harmonysymbioticascension.client.renderer.AncientResiduesRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.AncientWalkerRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.AquaticImperfectCreatureRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.BabySymbiontVillagerRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.EvolvedShifterRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.FleshPieceRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.InfectedArmorWearRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.InfectedRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.MediumImperfectCreatureRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.NaturalPrimordialCoreSpawnRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.PrimordialSilentRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.ShifterRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.SmallImperfectCreatureRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.SpikeRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.SymbiontCowRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.SymbiontEndermanRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.SymbiontHumanRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.SymbiontPigRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.SymbiontSheepRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.SymbiontVillagerRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.SymbiontWolfRenderer;
import net.mcreator.harmonysymbioticascension.client.renderer.TendrilRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT limits this subscriber to the physical client. The renderer classes, which rely on
 * client-only rendering code, are then never loaded by a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HarmonySymbioticAscensionModEntityRenderers {
	/**
	 * Fired once on the mod bus while the client builds its entity renderers. Each call pairs a
	 * type with a factory, and the game invokes that factory later with its render context to
	 * build the renderer.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference acts as the renderer factory, so no renderer instance exists
		// until the game asks for one. The types are taken from the entities class's fields, so a
		// rename there must be matched here.
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.SHIFTER.get(), ShifterRenderer::new);
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.TENDRIL.get(), TendrilRenderer::new);
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.SYMBIONT_HUMAN.get(), SymbiontHumanRenderer::new);
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.SYMBIONT_COW.get(), SymbiontCowRenderer::new);
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.SYMBIONT_SHEEP.get(), SymbiontSheepRenderer::new);
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.SYMBIONT_PIG.get(), SymbiontPigRenderer::new);
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.INFECTED.get(), InfectedRenderer::new);
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.INFECTED_ARMOR_WEAR.get(), InfectedArmorWearRenderer::new);
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.SYMBIONT_VILLAGER.get(), SymbiontVillagerRenderer::new);
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.NATURAL_PRIMORDIAL_CORE_SPAWN.get(), NaturalPrimordialCoreSpawnRenderer::new);
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.ANCIENT_WALKER.get(), AncientWalkerRenderer::new);
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.PRIMORDIAL_SILENT.get(), PrimordialSilentRenderer::new);
		// SPIKE is drawn like the other types even though it is a MISC type with no attribute set.
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.SPIKE.get(), SpikeRenderer::new);
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.ANCIENT_RESIDUES.get(), AncientResiduesRenderer::new);
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.BABY_SYMBIONT_VILLAGER.get(), BabySymbiontVillagerRenderer::new);
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.MEDIUM_IMPERFECT_CREATURE.get(), MediumImperfectCreatureRenderer::new);
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.SMALL_IMPERFECT_CREATURE.get(), SmallImperfectCreatureRenderer::new);
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.SYMBIONT_WOLF.get(), SymbiontWolfRenderer::new);
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.AQUATIC_IMPERFECT_CREATURE.get(), AquaticImperfectCreatureRenderer::new);
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.SYMBIONT_ENDERMAN.get(), SymbiontEndermanRenderer::new);
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.FLESH_PIECE.get(), FleshPieceRenderer::new);
		// This is the last of 22 registrations, one per declared entity field. A type added to the
		// entities class but not listed here gets no renderer from this handler.
		event.registerEntityRenderer(HarmonySymbioticAscensionModEntities.EVOLVED_SHIFTER.get(), EvolvedShifterRenderer::new);
	}
}
