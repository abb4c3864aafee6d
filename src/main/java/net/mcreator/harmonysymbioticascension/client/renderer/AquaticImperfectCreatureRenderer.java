/*
 * Renders the aquatic imperfect creature through GeckoLib with no shadow and one extra layer from
 * GenericGreenHurtLayerProcedure. It keeps the model at its baked size, pins the overlay to a
 * fixed OverlayTexture constant and turns off the sideways roll while dying.
 */
package net.mcreator.harmonysymbioticascension.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.harmonysymbioticascension.entity.AquaticImperfectCreatureEntity;
import net.mcreator.harmonysymbioticascension.entity.model.AquaticImperfectCreatureModel;
import net.mcreator.harmonysymbioticascension.procedures.GenericGreenHurtLayerProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class AquaticImperfectCreatureRenderer extends GeoEntityRenderer<AquaticImperfectCreatureEntity> {
	public AquaticImperfectCreatureRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AquaticImperfectCreatureModel());
		// A shadow radius of 0 means no shadow is drawn.
		this.f_114477_ = 0f;
		this.addRenderLayer(new GenericGreenHurtLayerProcedure<AquaticImperfectCreatureEntity>(this));
	}

	@Override
	public int getPackedOverlay(AquaticImperfectCreatureEntity animatable, float u, float partialTick) {
		// The same constant is returned whatever the entity's state, so the overlay the base class
		// would derive from it is never used.
		return OverlayTexture.f_118083_;
	}

	@Override
	public RenderType getRenderType(AquaticImperfectCreatureEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is ignored and the render type is built from m_5478_ for this
		// entity instead.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, AquaticImperfectCreatureEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		// Both factors are reset to 1 on each call because the renderer instance is shared by
		// every entity of this type. The incoming packedOverlay is replaced with the same fixed
		// constant.
		this.scaleHeight = 1f;
		this.scaleWidth = 1f;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(AquaticImperfectCreatureEntity entityLivingBaseIn) {
		// GeckoLib tilts a dying entity by up to this many degrees, so 0 keeps the body upright.
		return 0;
	}
}
