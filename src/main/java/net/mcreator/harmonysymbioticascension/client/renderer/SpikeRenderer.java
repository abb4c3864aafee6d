/*
 * Draws SpikeEntity with a ModelSpike baked from ModelSpike.LAYER_LOCATION and one fixed texture.
 * Each frame it pushes the pose stack, turns it by angles interpolated between two values per
 * axis, draws the model, pops the stack, and only then calls the base renderer.
 */
package net.mcreator.harmonysymbioticascension.client.renderer;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.harmonysymbioticascension.client.model.ModelSpike;
import net.mcreator.harmonysymbioticascension.entity.SpikeEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class SpikeRenderer extends EntityRenderer<SpikeEntity> {
	private static final ResourceLocation texture = new ResourceLocation("harmony_symbiotic_ascension:textures/entities/texture_spike.png");
	private final ModelSpike<SpikeEntity> model;

	public SpikeRenderer(EntityRendererProvider.Context context) {
		super(context);
		// The baked root must come from a layer whose definition has a "bb_main" part, which the
		// ModelSpike constructor looks up.
		this.model = new ModelSpike<>(context.m_174023_(ModelSpike.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(SpikeEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110458_(this.m_5478_(entityIn)));
		// Pushed so the rotations stay local. The matching pop comes before super.m_7392_, which
		// therefore sees the unrotated stack.
		poseStack.m_85836_();
		// The spike points along its flight: yaw about Y, then pitch about X.
		float yaw = entityIn.f_19859_ + (entityIn.m_146908_() - entityIn.f_19859_) * partialTicks;
		// Each angle moves linearly from the field toward the current value by partialTicks. For
		// example, 10 and 30 at 0.25 give 10 + 20*0.25 = 15. The entityYaw argument is not used.
		float pitch = entityIn.f_19860_ + (entityIn.m_146909_() - entityIn.f_19860_) * partialTicks;
		// The angles are in degrees, so they are converted to radians for the quaternions. The Y
		// turn is applied before the X turn.
		poseStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(yaw)));
		poseStack.m_252781_(new Quaternionf().rotationX((float) Math.toRadians(pitch)));
		// Drawn with white colour at full alpha, so the texture is not tinted, and with the
		// constant overlay.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		poseStack.m_85849_();
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(SpikeEntity entity) {
		return texture;
	}
}
