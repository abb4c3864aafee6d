/*
 * Draws the tendril through GeckoLib with TendrilModel and the shared green hurt layer. It follows
 * the same overlay and texture choices as the symbiont renderers, but it has no scale procedure,
 * so every tendril is drawn at a fixed size.
 */
package net.mcreator.harmonysymbioticascension.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.harmonysymbioticascension.entity.TendrilEntity;
import net.mcreator.harmonysymbioticascension.entity.model.TendrilModel;
import net.mcreator.harmonysymbioticascension.procedures.GenericGreenHurtLayerProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TendrilRenderer extends GeoEntityRenderer<TendrilEntity> {
	public TendrilRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TendrilModel());
		// 0.5f, as in the humanoid-shaped renderers.
		this.f_114477_ = 0.5f;
		// Added once with this renderer, so every tendril drawn gets the layer.
		this.addRenderLayer(new GenericGreenHurtLayerProcedure<TendrilEntity>(this));
	}

	@Override
	public int getPackedOverlay(TendrilEntity animatable, float u, float partialTick) {
		// A fixed overlay, regardless of the entity's state.
		return OverlayTexture.f_118083_;
	}

	@Override
	public RenderType getRenderType(TendrilEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture argument and uses m_5478_'s texture.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, TendrilEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		// Fixed at 1f, so the model is drawn at its base size; the fields are still reassigned
		// before each delegation, so the value cannot carry over from another renderer's state.
		float scale = 1f;
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		// The constant overlay replaces packedOverlay.
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(TendrilEntity entityLivingBaseIn) {
		// Zero keeps the tendril from tipping over as it dies.
		return 0;
	}
}
