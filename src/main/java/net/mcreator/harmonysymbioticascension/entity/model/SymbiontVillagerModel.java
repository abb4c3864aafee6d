/*
 * GeckoLib model for the symbiont villager. The renderer asks it for the animation, geometry and
 * texture locations, all in the harmony_symbiotic_ascension namespace, and only the texture
 * depends on the entity passed in.
 */
package net.mcreator.harmonysymbioticascension.entity.model;

import net.mcreator.harmonysymbioticascension.entity.SymbiontVillagerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SymbiontVillagerModel extends GeoModel<SymbiontVillagerEntity> {
	@Override
	public ResourceLocation getAnimationResource(SymbiontVillagerEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "animations/symbiont_villager.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SymbiontVillagerEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "geo/symbiont_villager.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SymbiontVillagerEntity entity) {
		// The path follows the entity's getTexture() string, so a value "x" loads
		// textures/entities/x.png and each villager can show its own skin.
		return new ResourceLocation("harmony_symbiotic_ascension", "textures/entities/" + entity.getTexture() + ".png");
	}
}
