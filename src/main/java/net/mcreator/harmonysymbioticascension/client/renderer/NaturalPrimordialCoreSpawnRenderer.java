/*
 * Renders the natural primordial core spawn as a vanilla humanoid mob with no shadow and null.png
 * as its body texture. It adds a HumanoidArmorLayer built from two further humanoid models, so any
 * equipped armor is drawn over the body.
 */
package net.mcreator.harmonysymbioticascension.client.renderer;

import net.mcreator.harmonysymbioticascension.entity.NaturalPrimordialCoreSpawnEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class NaturalPrimordialCoreSpawnRenderer extends HumanoidMobRenderer<NaturalPrimordialCoreSpawnEntity, HumanoidModel<NaturalPrimordialCoreSpawnEntity>> {
	public NaturalPrimordialCoreSpawnRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0f);
		// The armor layer takes its two models from their own ModelLayers entries, together with
		// the context's m_266367_ result.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(NaturalPrimordialCoreSpawnEntity entity) {
		// The same path is returned for every entity, whatever its state.
		return new ResourceLocation("harmony_symbiotic_ascension:textures/entities/null.png");
	}
}
