/*
 * Tells GeckoLib where to find the geometry, animation and texture for EvolvedShifterEntity. The
 * geometry and animation paths are fixed under the mod namespace. The texture path changes per
 * entity.
 */
package net.mcreator.harmonysymbioticascension.entity.model;

import net.mcreator.harmonysymbioticascension.entity.EvolvedShifterEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class InfectorModel extends GeoModel<EvolvedShifterEntity> {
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
		// The texture string stored on the entity becomes the file name, so a stored
		// "texture_infector2" resolves to textures/entities/texture_infector2.png.
		return new ResourceLocation("harmony_symbiotic_ascension", "textures/entities/" + entity.getTexture() + ".png");
	}

}
