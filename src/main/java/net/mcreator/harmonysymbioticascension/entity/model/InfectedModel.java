/*
 * Gives GeckoLib fixed animation and geometry files for InfectedEntity and a texture file chosen
 * separately for each entity.
 */
package net.mcreator.harmonysymbioticascension.entity.model;

import net.mcreator.harmonysymbioticascension.entity.InfectedEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class InfectedModel extends GeoModel<InfectedEntity> {
	@Override
	public ResourceLocation getAnimationResource(InfectedEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "animations/infected.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(InfectedEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "geo/infected.geo.json");
	}

	/**
	 * Reads getTexture() on every call; a name such as abc resolves to
	 * harmony_symbiotic_ascension:textures/entities/abc.png, so the name must match a file under
	 * that folder.
	 */
	@Override
	public ResourceLocation getTextureResource(InfectedEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "textures/entities/" + entity.getTexture() + ".png");
	}
}
