/*
 * Points GeckoLib at the medium_imperfect_creature animation and geometry JSON files and at a
 * texture picked per MediumImperfectCreatureEntity.
 */
package net.mcreator.harmonysymbioticascension.entity.model;

import net.mcreator.harmonysymbioticascension.entity.MediumImperfectCreatureEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MediumImperfectCreatureModel extends GeoModel<MediumImperfectCreatureEntity> {
	@Override
	public ResourceLocation getAnimationResource(MediumImperfectCreatureEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "animations/medium_imperfect_creature.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MediumImperfectCreatureEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "geo/medium_imperfect_creature.geo.json");
	}

	/**
	 * Only the texture varies per entity: the string from getTexture() is wrapped as
	 * textures/entities/<name>.png, so a name of abc loads abc.png.
	 */
	@Override
	public ResourceLocation getTextureResource(MediumImperfectCreatureEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "textures/entities/" + entity.getTexture() + ".png");
	}
}
