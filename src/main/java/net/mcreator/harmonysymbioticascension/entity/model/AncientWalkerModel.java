/*
 * Maps an AncientWalkerEntity to its GeckoLib animation, geometry and texture files in the
 * harmony_symbiotic_ascension namespace.
 */
package net.mcreator.harmonysymbioticascension.entity.model;

import net.mcreator.harmonysymbioticascension.entity.AncientWalkerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AncientWalkerModel extends GeoModel<AncientWalkerEntity> {
	@Override
	public ResourceLocation getAnimationResource(AncientWalkerEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "animations/ancient_walker.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AncientWalkerEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "geo/ancient_walker.geo.json");
	}

	/**
	 * Builds the path from the entity's current getTexture() value, so a value of x yields
	 * textures/entities/x.png, and a changed value takes effect on the next lookup.
	 */
	@Override
	public ResourceLocation getTextureResource(AncientWalkerEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "textures/entities/" + entity.getTexture() + ".png");
	}
}
