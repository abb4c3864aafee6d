/*
 * Supplies GeckoLib resources for the evolved shifter. It reuses the infector animation and
 * geometry files, so edits to those files change this entity too, and it picks its texture by
 * entity.getTexture().
 */
package net.mcreator.harmonysymbioticascension.entity.model;

import net.mcreator.harmonysymbioticascension.entity.EvolvedShifterEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EvolvedShifterModel extends GeoModel<EvolvedShifterEntity> {
	@Override
	public ResourceLocation getAnimationResource(EvolvedShifterEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "animations/infector.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EvolvedShifterEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "geo/infector.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(EvolvedShifterEntity entity) {
		// The texture path is textures/entities/ plus the returned name plus ".png".
		return new ResourceLocation("harmony_symbiotic_ascension", "textures/entities/" + entity.getTexture() + ".png");
	}
}
