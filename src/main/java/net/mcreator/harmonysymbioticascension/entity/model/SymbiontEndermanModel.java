/*
 * Binds SymbiontEndermanEntity to its GeckoLib animation and geometry JSON files, with the texture
 * file named by the entity itself.
 */
package net.mcreator.harmonysymbioticascension.entity.model;

import net.mcreator.harmonysymbioticascension.entity.SymbiontEndermanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SymbiontEndermanModel extends GeoModel<SymbiontEndermanEntity> {
	@Override
	public ResourceLocation getAnimationResource(SymbiontEndermanEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "animations/symbiont_enderman.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SymbiontEndermanEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "geo/symbiont_enderman.geo.json");
	}

	/**
	 * Joins textures/entities/, the getTexture() value and .png, so a value of abc loads abc.png
	 * from that folder of the mod namespace.
	 */
	@Override
	public ResourceLocation getTextureResource(SymbiontEndermanEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "textures/entities/" + entity.getTexture() + ".png");
	}
}
