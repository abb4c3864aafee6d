/*
 * Supplies the symbiont_cow animation and geometry files to GeckoLib and looks up each
 * SymbiontCowEntity's texture by its stored name.
 */
package net.mcreator.harmonysymbioticascension.entity.model;

import net.mcreator.harmonysymbioticascension.entity.SymbiontCowEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SymbiontCowModel extends GeoModel<SymbiontCowEntity> {
	@Override
	public ResourceLocation getAnimationResource(SymbiontCowEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "animations/symbiont_cow.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SymbiontCowEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "geo/symbiont_cow.geo.json");
	}

	/**
	 * The texture id is rebuilt on each call from getTexture(); for example, abc becomes
	 * harmony_symbiotic_ascension:textures/entities/abc.png.
	 */
	@Override
	public ResourceLocation getTextureResource(SymbiontCowEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "textures/entities/" + entity.getTexture() + ".png");
	}
}
