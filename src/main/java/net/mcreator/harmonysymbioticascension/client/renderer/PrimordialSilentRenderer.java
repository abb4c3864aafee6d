/*
 * Draws PrimordialSilentEntity through GeckoLib with PrimordialSilentModel and two extra layers:
 * GenericGreenHurtLayerProcedure and PrimordialSilentLayer. As with the other GeckoLib renderers
 * here, the overlay is pinned to one constant, the render type comes from this renderer's texture
 * lookup, the scale is reset to 1 before each render, and death adds no rotation.
 */
package net.mcreator.harmonysymbioticascension.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.harmonysymbioticascension.entity.PrimordialSilentEntity;
import net.mcreator.harmonysymbioticascension.entity.layer.PrimordialSilentLayer;
import net.mcreator.harmonysymbioticascension.entity.model.PrimordialSilentModel;
import net.mcreator.harmonysymbioticascension.procedures.GenericGreenHurtLayerProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PrimordialSilentRenderer extends GeoEntityRenderer<PrimordialSilentEntity> {
	public PrimordialSilentRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PrimordialSilentModel());
		this.f_114477_ = 0.8f;
		this.addRenderLayer(new GenericGreenHurtLayerProcedure<PrimordialSilentEntity>(this));
		// Added after the hurt layer, so it comes later in the layer list.
		this.addRenderLayer(new PrimordialSilentLayer(this));
	}

	/**
	 * Returns one constant regardless of the entity, which keeps the overlay steady.
	 */
	@Override
	public int getPackedOverlay(PrimordialSilentEntity animatable, float u, float partialTick) {
		return OverlayTexture.f_118083_;
	}

	/**
	 * Builds the render type from m_5478_ and leaves the texture argument unused.
	 */
	@Override
	public RenderType getRenderType(PrimordialSilentEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, PrimordialSilentEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		float scale = 1f;
		// Both axes are set to 1 each frame before the base preRender.
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		// Hands on the constant in place of the caller's packedOverlay, matching getPackedOverlay.
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	/**
	 * Returning 0 stops the model from rotating as the entity dies.
	 */
	@Override
	protected float getDeathMaxRotation(PrimordialSilentEntity entityLivingBaseIn) {
		return 0;
	}
}
