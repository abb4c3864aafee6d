/*
 * Renders the baby symbiont villager through GeckoLib with a shadow radius of 1 and one extra
 * layer from GenericGreenHurtLayerProcedure. The model always keeps its baked size, and the
 * overlay is pinned to one OverlayTexture constant. A dying baby is not rolled onto its side.
 */
package net.mcreator.harmonysymbioticascension.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.harmonysymbioticascension.entity.BabySymbiontVillagerEntity;
import net.mcreator.harmonysymbioticascension.entity.model.BabySymbiontVillagerModel;
import net.mcreator.harmonysymbioticascension.procedures.GenericGreenHurtLayerProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BabySymbiontVillagerRenderer extends GeoEntityRenderer<BabySymbiontVillagerEntity> {
	public BabySymbiontVillagerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BabySymbiontVillagerModel());
		// Shadow radius of 1, larger than the 0 used by several sibling renderers.
		this.f_114477_ = 1f;
		this.addRenderLayer(new GenericGreenHurtLayerProcedure<BabySymbiontVillagerEntity>(this));
	}

	@Override
	public int getPackedOverlay(BabySymbiontVillagerEntity animatable, float u, float partialTick) {
		// The result does not depend on the entity or tick, so any overlay the base class would
		// derive from entity state is never applied.
		return OverlayTexture.f_118083_;
	}

	@Override
	public RenderType getRenderType(BabySymbiontVillagerEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is discarded and the render type is rebuilt from
		// m_5478_(animatable).
		return RenderType.m_110473_(m_5478_(animatable));
	}

	@Override
	public void preRender(PoseStack poseStack, BabySymbiontVillagerEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		// Both scale factors are fixed at 1 so the model draws at its baked size. The caller's
		// packedOverlay is swapped for the same fixed constant.
		this.scaleHeight = 1f;
		this.scaleWidth = 1f;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, OverlayTexture.f_118083_, red, green, blue, alpha);
	}

	@Override
	protected float getDeathMaxRotation(BabySymbiontVillagerEntity entityLivingBaseIn) {
		// Zero degrees of death tilt, so the body stays upright while dying.
		return 0;
	}
}
