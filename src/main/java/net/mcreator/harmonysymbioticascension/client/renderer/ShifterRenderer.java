/*
 * Renders the shifter through GeckoLib with no shadow and one extra layer from
 * GenericGreenHurtLayerProcedure. Each frame, ShifterEntityVisualScaleProcedure supplies a size
 * that becomes both GeckoLib scale factors before the base preRender runs. The overlay is pinned
 * to one OverlayTexture constant, and no tilt is applied while dying.
 */
package net.mcreator.harmonysymbioticascension.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.harmonysymbioticascension.entity.ShifterEntity;
import net.mcreator.harmonysymbioticascension.entity.model.ShifterModel;
import net.mcreator.harmonysymbioticascension.procedures.GenericGreenHurtLayerProcedure;
import net.mcreator.harmonysymbioticascension.procedures.ShifterEntityVisualScaleProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ShifterRenderer extends GeoEntityRenderer<ShifterEntity> {
	public ShifterRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShifterModel());
		// A shadow radius of 0 means no shadow is drawn, at any scale.
		this.f_114477_ = 0f;
		this.addRenderLayer(new GenericGreenHurtLayerProcedure<ShifterEntity>(this));
	}

	@Override
	public RenderType getRenderType(ShifterEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored, and the render type is rebuilt from
		// m_5478_(animatable).
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public int getPackedOverlay(ShifterEntity animatable, float u, float partialTick) {
		// This ignores the entity and tick, so the state-based overlay the base class would
		// compute is never used.
		return OverlayTexture.f_118083_;
	}

	@Override
	public void preRender(PoseStack poseStack, ShifterEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// This is recomputed on every call because the fields are shared across all shifters and
		// read by super.preRender. A result of 1.25 makes the shifter 25 percent taller and wider.
		// The caller's packedOverlay is replaced with the fixed constant.
		float scale = (float) ShifterEntityVisualScaleProcedure.execute(entity);
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(ShifterEntity entityLivingBaseIn) {
		// A death tilt of 0 degrees keeps a dying shifter upright.
		return 0;
	}
}
