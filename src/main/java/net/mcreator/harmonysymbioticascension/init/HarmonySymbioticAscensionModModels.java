package net.mcreator.harmonysymbioticascension.init;

import net.mcreator.harmonysymbioticascension.client.model.ModelFleshPiece1;
import net.mcreator.harmonysymbioticascension.client.model.ModelFleshPiece2;
import net.mcreator.harmonysymbioticascension.client.model.ModelFleshPiece3;
import net.mcreator.harmonysymbioticascension.client.model.ModelFleshPiece4;
import net.mcreator.harmonysymbioticascension.client.model.ModelFleshPiece5;
import net.mcreator.harmonysymbioticascension.client.model.ModelSpike;
import net.mcreator.harmonysymbioticascension.client.model.ModelSymbionticResidues;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered only on the physical client, because layer definitions and models are client-only
 * classes and would fail to load on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class HarmonySymbioticAscensionModModels {
	/**
	 * Every model whose LAYER_LOCATION is baked by a renderer must be listed here. A missing entry
	 * fails when the renderer asks for that layer.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Order does not matter here. Each call pairs a layer location with the supplier that
		// builds its mesh, and a duplicate location would collide.
		event.registerLayerDefinition(ModelFleshPiece2.LAYER_LOCATION, ModelFleshPiece2::createBodyLayer);
		event.registerLayerDefinition(ModelSymbionticResidues.LAYER_LOCATION, ModelSymbionticResidues::createBodyLayer);
		event.registerLayerDefinition(ModelFleshPiece3.LAYER_LOCATION, ModelFleshPiece3::createBodyLayer);
		event.registerLayerDefinition(ModelFleshPiece5.LAYER_LOCATION, ModelFleshPiece5::createBodyLayer);
		event.registerLayerDefinition(ModelFleshPiece1.LAYER_LOCATION, ModelFleshPiece1::createBodyLayer);
		event.registerLayerDefinition(ModelSpike.LAYER_LOCATION, ModelSpike::createBodyLayer);
		event.registerLayerDefinition(ModelFleshPiece4.LAYER_LOCATION, ModelFleshPiece4::createBodyLayer);
	}
}
