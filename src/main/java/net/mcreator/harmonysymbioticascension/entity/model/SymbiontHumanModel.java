/*
 * Provides GeckoLib with SymbiontHumanEntity's fixed animation and geometry locations and a
 * texture location built from the entity's texture name.
 */
package net.mcreator.harmonysymbioticascension.entity.model;

import net.mcreator.harmonysymbioticascension.entity.SymbiontHumanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SymbiontHumanModel extends GeoModel<SymbiontHumanEntity> {
	@Override
	public ResourceLocation getAnimationResource(SymbiontHumanEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "animations/symbiont_human.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SymbiontHumanEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "geo/symbiont_human.geo.json");
	}

	/**
	 * Only this resource depends on the entity: a getTexture() value of abc points to
	 * textures/entities/abc.png in harmony_symbiotic_ascension.
	 */
	@Override
	public ResourceLocation getTextureResource(SymbiontHumanEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "textures/entities/" + entity.getTexture() + ".png");
	}
}
