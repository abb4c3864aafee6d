/*
 * Renders the evolved shifter through GeckoLib with a shadow radius of 0.6 and one extra layer
 * from GenericGreenHurtLayerProcedure. Before each frame it reads a size from
 * EvolvedShifterEntityVisualScaleProcedure and applies it to both GeckoLib scale factors. It also
 * pins the overlay to one OverlayTexture constant and disables the death tilt.
 */
package net.mcreator.harmonysymbioticascension.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.harmonysymbioticascension.entity.EvolvedShifterEntity;
import net.mcreator.harmonysymbioticascension.entity.model.EvolvedShifterModel;
import net.mcreator.harmonysymbioticascension.procedures.EvolvedShifterEntityVisualScaleProcedure;
import net.mcreator.harmonysymbioticascension.procedures.GenericGreenHurtLayerProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class EvolvedShifterRenderer extends GeoEntityRenderer<EvolvedShifterEntity> {
	public EvolvedShifterRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new EvolvedShifterModel());
		// The shadow radius stays at 0.6 even when the model is scaled, because it is set only
		// here.
		this.f_114477_ = 0.6f;
		this.addRenderLayer(new GenericGreenHurtLayerProcedure<EvolvedShifterEntity>(this));
	}

	@Override
	public int getPackedOverlay(EvolvedShifterEntity animatable, float u, float partialTick) {
		// This ignores the entity and tick, so the base class's state-based overlay never reaches
		// the model.
		return OverlayTexture.f_118083_;
	}

	@Override
	public RenderType getRenderType(EvolvedShifterEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored in favour of the one reported by m_5478_ for this
		// entity.
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, EvolvedShifterEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		// The size is recomputed every frame and written to the shared fields before
		// super.preRender applies them, so each entity gets its own size. A result of 2.0 gives
		// scaleHeight = scaleWidth = 2.0f, doubling height and width.
		float scale = (float) EvolvedShifterEntityVisualScaleProcedure.execute(entity);
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(EvolvedShifterEntity entityLivingBaseIn) {
		// A death tilt of 0 degrees keeps a dying shifter upright.
		return 0;
	}
}
