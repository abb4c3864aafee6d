/*
 * Tells GeckoLib where SmallImperfectCreatureEntity's animation and geometry files live, and
 * derives its texture file from the entity's texture name.
 */
package net.mcreator.harmonysymbioticascension.entity.model;

import net.mcreator.harmonysymbioticascension.entity.SmallImperfectCreatureEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SmallImperfectCreatureModel extends GeoModel<SmallImperfectCreatureEntity> {
	@Override
	public ResourceLocation getAnimationResource(SmallImperfectCreatureEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "animations/small_imperfect_creature.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SmallImperfectCreatureEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "geo/small_imperfect_creature.geo.json");
	}

	/**
	 * Evaluated per entity, so two creatures with different getTexture() values render different
	 * files; abc maps to textures/entities/abc.png.
	 */
	@Override
	public ResourceLocation getTextureResource(SmallImperfectCreatureEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "textures/entities/" + entity.getTexture() + ".png");
	}
}
