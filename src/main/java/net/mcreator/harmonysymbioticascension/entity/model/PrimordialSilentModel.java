/*
 * Resolves the GeckoLib resources for PrimordialSilentEntity: two fixed JSON files plus a texture
 * named by the entity.
 */
package net.mcreator.harmonysymbioticascension.entity.model;

import net.mcreator.harmonysymbioticascension.entity.PrimordialSilentEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PrimordialSilentModel extends GeoModel<PrimordialSilentEntity> {
	@Override
	public ResourceLocation getAnimationResource(PrimordialSilentEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "animations/primordial_silent.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PrimordialSilentEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "geo/primordial_silent.geo.json");
	}

	/**
	 * Concatenates the folder, the entity's getTexture() result and ".png"; a result of abc gives
	 * textures/entities/abc.png in the harmony_symbiotic_ascension namespace.
	 */
	@Override
	public ResourceLocation getTextureResource(PrimordialSilentEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "textures/entities/" + entity.getTexture() + ".png");
	}
}
