/*
 * GeckoLib model for the aquatic creature, with fixed animation and geometry files and a texture
 * chosen per entity by getTexture(). setCustomAnimations turns the "Head" bone toward the entity's
 * look angles, but only while the condition checked there holds.
 */
package net.mcreator.harmonysymbioticascension.entity.model;

import net.mcreator.harmonysymbioticascension.entity.AquaticImperfectCreatureEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class AquaticImperfectCreatureModel extends GeoModel<AquaticImperfectCreatureEntity> {
	@Override
	public ResourceLocation getAnimationResource(AquaticImperfectCreatureEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "animations/aquatic_imperfect_creature.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AquaticImperfectCreatureEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension", "geo/aquatic_imperfect_creature.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AquaticImperfectCreatureEntity entity) {
		// getTexture() supplies only the file name; the folder and ".png" are added here, so "x"
		// resolves to textures/entities/x.png.
		return new ResourceLocation("harmony_symbiotic_ascension", "textures/entities/" + entity.getTexture() + ".png");
	}


	@Override
	public void setCustomAnimations(AquaticImperfectCreatureEntity animatable, long instanceId, AnimationState animationState) {
		CoreGeoBone head = getAnimationProcessor().getBone("Head");
		// A geometry file without a "Head" bone skips the rotation entirely.
		if (head != null) {
			EntityModelData entityData = ((EntityModelData) animationState.getData(DataTickets.ENTITY_MODEL_DATA));
			// Голова поворачивается только в воде, а не в воздухе
			if (!animatable.m_20072_() || animatable.m_9236_().m_8055_(animatable.m_20183_()).m_60795_()) {
				// Returning early leaves the bone as the playing animation posed it; rotation runs
				// only when m_20072_() is true and m_60795_() is false for the block state at the
				// entity's position.
				return;
			}
			// Angles arrive in degrees and are scaled by π/180, so a pitch of 90 becomes about
			// 1.571 radians.
			head.setRotX(entityData.headPitch() * ((float) Math.PI / 180F));
			head.setRotY(entityData.netHeadYaw() * ((float) Math.PI / 180F));
		}
	}
}
