/*
 * GeckoLib model for the tendril: fixed animation and geometry files, with a texture path built
 * from each tendril's getTexture() string.
 */
package net.mcreator.harmonysymbioticascension.entity.model;

import net.mcreator.harmonysymbioticascension.entity.TendrilEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TendrilModel extends GeoModel<TendrilEntity> {
	@Override
	public ResourceLocation getAnimationResource(TendrilEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "animations/tendril.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TendrilEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "geo/tendril.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TendrilEntity entity) {
		// A getTexture() value of "x" gives textures/entities/x.png, with no extension expected in
		// the string.
		return new ResourceLocation("harmony_symbiotic_ascension", "textures/entities/" + entity.getTexture() + ".png");
	}
}
