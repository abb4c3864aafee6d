/*
 * GeckoLib render layer that, while a living entity shows its hurt flash, draws the model a second
 * time over the normal pass, in a translucent green tint built from the entity's own texture.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GenericGreenHurtLayerProcedure<T extends LivingEntity & GeoAnimatable>
		extends GeoRenderLayer<T> {

	public GenericGreenHurtLayerProcedure(
			GeoEntityRenderer<T> renderer) {
		super(renderer);
	}

	@Override
	public void render(PoseStack poseStack,
							T entity,
							BakedGeoModel model,
							RenderType renderType,
							MultiBufferSource bufferSource,
							VertexConsumer buffer,
							float partialTick,
							int packedLight,
							int packedOverlay) {
		// The hurt timer is above zero only for a short window after the entity takes damage, so
		// at all other times this layer draws nothing.
		if (entity.f_20916_ > 0) {
			// Colour multipliers applied to the texture: a yellow-green tint at just over half
			// opacity.
			float r = 0.55f, g = 0.8f, b = 0.15f, a = 0.525f;

			// The same translucent render type is used for the pass and to fetch the vertex
			// buffer; packedOverlay is swapped for the no-overlay value, so the usual red hurt
			// overlay is not stacked on top of the green.
			this.getRenderer().reRender(
					model,
					poseStack,
					bufferSource,
					entity,
					RenderType.m_110473_(this.getRenderer().getTextureLocation(entity)),
					bufferSource.m_6299_(
							RenderType.m_110473_(
									this.getRenderer().getTextureLocation(entity))),
					partialTick,
					packedLight,
					OverlayTexture.f_118083_,
					r, g, b, a
			);
		}
	}
}
