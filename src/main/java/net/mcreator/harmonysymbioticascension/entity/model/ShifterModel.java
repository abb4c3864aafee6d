/*
 * Supplies GeckoLib with the shifter's fixed animation and geometry files, plus a texture resolved
 * per entity from getTexture(), so one renderer can show different skins.
 */
package net.mcreator.harmonysymbioticascension.entity.model;

import net.mcreator.harmonysymbioticascension.entity.ShifterEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ShifterModel extends GeoModel<ShifterEntity> {
	@Override
	public ResourceLocation getAnimationResource(ShifterEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "animations/shifter.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShifterEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "geo/shifter.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ShifterEntity entity) {
		// A getTexture() value of "x" resolves to textures/entities/x.png in the mod namespace.
		return new ResourceLocation("harmony_symbiotic_ascension", "textures/entities/" + entity.getTexture() + ".png");
	}
}
