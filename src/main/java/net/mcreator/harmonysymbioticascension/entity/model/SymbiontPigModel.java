/*
 * Resolves the symbiont_pig animation and geometry files for GeckoLib and a texture file taken
 * from each SymbiontPigEntity's texture name.
 */
package net.mcreator.harmonysymbioticascension.entity.model;

import net.mcreator.harmonysymbioticascension.entity.SymbiontPigEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SymbiontPigModel extends GeoModel<SymbiontPigEntity> {
	@Override
	public ResourceLocation getAnimationResource(SymbiontPigEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "animations/symbiont_pig.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SymbiontPigEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "geo/symbiont_pig.geo.json");
	}

	/**
	 * The path is formed anew on each call from getTexture(), so a value of abc resolves to
	 * textures/entities/abc.png.
	 */
	@Override
	public ResourceLocation getTextureResource(SymbiontPigEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "textures/entities/" + entity.getTexture() + ".png");
	}
}
