/*
 * Points GeckoLib at a fixed animation file and geometry file for the baby villager symbiont,
 * while the texture comes from the entity's getTexture() value on each call. One model class can
 * therefore serve every texture variant.
 */
package net.mcreator.harmonysymbioticascension.entity.model;

import net.mcreator.harmonysymbioticascension.entity.BabySymbiontVillagerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BabySymbiontVillagerModel extends GeoModel<BabySymbiontVillagerEntity> {

    @Override
    public ResourceLocation getAnimationResource(BabySymbiontVillagerEntity entity) {
        return new ResourceLocation("harmony_symbiotic_ascension", "animations/symbiontbabyvillager.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(BabySymbiontVillagerEntity baby) {
        return new ResourceLocation("harmony_symbiotic_ascension", "geo/symbiontbabyvillager.geo.json");

    }

    @Override
    public ResourceLocation getTextureResource(BabySymbiontVillagerEntity entity) {
        // Only the file name varies; the folder and ".png" are fixed here.
        return new ResourceLocation("harmony_symbiotic_ascension", "textures/entities/" + entity.getTexture() + ".png");
    }
}
