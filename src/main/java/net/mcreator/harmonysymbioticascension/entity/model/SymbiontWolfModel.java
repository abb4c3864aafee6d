/*
 * GeckoLib model for the symbiont wolf, built the same way as the villager's: fixed animation and
 * geometry files in the mod's namespace, and a texture chosen per entity.
 */
package net.mcreator.harmonysymbioticascension.entity.model;

import net.mcreator.harmonysymbioticascension.entity.SymbiontWolfEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SymbiontWolfModel extends GeoModel<SymbiontWolfEntity> {
	@Override
	public ResourceLocation getAnimationResource(SymbiontWolfEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "animations/symbiont_wolf.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SymbiontWolfEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "geo/symbiont_wolf.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SymbiontWolfEntity entity) {
		// The texture is asked for per wolf, so getTexture() returning "x" resolves to
		// textures/entities/x.png under the mod's namespace.
		return new ResourceLocation("harmony_symbiotic_ascension", "textures/entities/" + entity.getTexture() + ".png");
	}
}
