/*
 * Renders the infected armor wearer as a vanilla humanoid mob with no shadow. The body texture is
 * null.png, and a HumanoidArmorLayer uses two more humanoid models to draw whatever armor the
 * entity has equipped.
 */
package net.mcreator.harmonysymbioticascension.client.renderer;

import net.mcreator.harmonysymbioticascension.entity.InfectedArmorWearEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class InfectedArmorWearRenderer extends HumanoidMobRenderer<InfectedArmorWearEntity, HumanoidModel<InfectedArmorWearEntity>> {
	public InfectedArmorWearRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0f);
		// The two extra models come from separate ModelLayers entries, so armor pieces are built
		// on their own geometry rather than on the body model.
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)), new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
	}

	@Override
	public ResourceLocation m_5478_(InfectedArmorWearEntity entity) {
		// The same texture is returned for every entity of this type.
		return new ResourceLocation("harmony_symbiotic_ascension:textures/entities/null.png");
	}
}
