/*
 * Hands GeckoLib the symbiont_sheep animation and geometry JSON files and a per-entity texture for
 * SymbiontSheepEntity.
 */
package net.mcreator.harmonysymbioticascension.entity.model;

import net.mcreator.harmonysymbioticascension.entity.SymbiontSheepEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SymbiontSheepModel extends GeoModel<SymbiontSheepEntity> {
	@Override
	public ResourceLocation getAnimationResource(SymbiontSheepEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "animations/symbiont_sheep.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SymbiontSheepEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "geo/symbiont_sheep.geo.json");
	}

	/**
	 * Wraps the current getTexture() string in the textures/entities/ folder with a .png suffix;
	 * abc gives harmony_symbiotic_ascension:textures/entities/abc.png.
	 */
	@Override
	public ResourceLocation getTextureResource(SymbiontSheepEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "textures/entities/" + entity.getTexture() + ".png");
	}
}
