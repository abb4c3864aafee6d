/*
 * Draws the ancient residues mob with a vanilla-style model whose own texture is null.png, plus
 * one extra layer that draws the same model again with the residue texture. That second pass
 * happens only while AncientResiduesDisplayConditionProcedure returns true for the entity. Every
 * frame the whole mob is also scaled uniformly by the value from
 * AncientResiduesModelVisualScaleProcedure.
 */
package net.mcreator.harmonysymbioticascension.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.harmonysymbioticascension.client.model.ModelSymbionticResidues;
import net.mcreator.harmonysymbioticascension.entity.AncientResiduesEntity;
import net.mcreator.harmonysymbioticascension.procedures.AncientResiduesDisplayConditionProcedure;
import net.mcreator.harmonysymbioticascension.procedures.AncientResiduesModelVisualScaleProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class AncientResiduesRenderer extends MobRenderer<AncientResiduesEntity, ModelSymbionticResidues<AncientResiduesEntity>> {
	public AncientResiduesRenderer(EntityRendererProvider.Context context) {
		// The third argument is the shadow radius, and 0f means no shadow is drawn under the mob.
		super(context, new ModelSymbionticResidues<AncientResiduesEntity>(context.m_174023_(ModelSymbionticResidues.LAYER_LOCATION)), 0f);
		this.m_115326_(new RenderLayer<AncientResiduesEntity, ModelSymbionticResidues<AncientResiduesEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("harmony_symbiotic_ascension:textures/entities/texture_symbiont_residues.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, AncientResiduesEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// When the condition is false this layer adds nothing, so only the base model with
				// its own texture is drawn.
				if (AncientResiduesDisplayConditionProcedure.execute(entity)) {
					VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// A new model is baked on every call. The parent model's state is handed to
					// it, and it then receives the same limb, tick and head arguments, so it
					// matches the base model's pose.
					EntityModel model = new ModelSymbionticResidues<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelSymbionticResidues.LAYER_LOCATION));
					this.m_117386_().m_102624_(model);
					model.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
					model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
					// Colour and alpha factors of 1 leave the texture's own colours and
					// transparency unchanged.
					model.m_7695_(poseStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1, 1, 1, 1);
				}
			}
		});
	}

	@Override
	protected void m_7546_(AncientResiduesEntity entity, PoseStack poseStack, float f) {
		// The double result is narrowed to float and applied equally on all three axes. A result
		// of 1.5, for example, draws the mob 1.5 times as tall, wide and deep.
		float scale = (float) AncientResiduesModelVisualScaleProcedure.execute(entity);
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public ResourceLocation m_5478_(AncientResiduesEntity entity) {
		return new ResourceLocation("harmony_symbiotic_ascension:textures/entities/null.png");
	}
}
