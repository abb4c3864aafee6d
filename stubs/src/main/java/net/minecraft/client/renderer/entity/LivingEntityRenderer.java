// Stand-in for Minecraft's LivingEntityRenderer: only what this mod calls; poses the model and draws it and its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

import software.bernie.geckolib.util.GeckoLibUtil;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
		this.f_114477_ = shadowRadius;
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return f_115291_.add(layer);
	}

	@Override
	public M m_7200_() {
		return f_115290_;
	}

	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
	}

	public static int m_115338_(LivingEntity entity, float whiteOverlay) {
		return OverlayTexture.m_118093_(OverlayTexture.m_118088_(whiteOverlay), OverlayTexture.m_118096_(entity.f_20916_ > 0 || entity.f_20919_ > 0));
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		poseStack.m_85836_();
		float bodyRot = entity.f_20884_ + (entity.f_20883_ - entity.f_20884_) * partialTick;
		float headRot = entity.f_20886_ + (entity.f_20885_ - entity.f_20886_) * partialTick;
		float headPitch = entity.f_19860_ + (entity.m_146909_() - entity.f_19860_) * partialTick;
		float ageInTicks = entity.f_19797_ + partialTick;
		// Minecraft turns the body and tilts the dying entity in a setupRotations method that
		// subclasses can override; here both are inline, so a subclass cannot change them.
		poseStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(180 - bodyRot)));
		if (entity.f_20919_ > 0)
			poseStack.m_252781_(new Quaternionf().rotationZ((float) Math.toRadians(Math.min(Math.sqrt((entity.f_20919_ + partialTick - 1) / 20 * 1.6f), 1) * 90)));
		poseStack.m_85841_(-1, -1, 1);
		m_7546_(entity, poseStack, partialTick);
		poseStack.m_85837_(0, -1.501, 0);
		float limbSwingAmount = GeckoLibUtil.limbSwingAmount(entity);
		// The limb-swing position is always 0 here, where Minecraft passes the walk animation's
		// position.
		f_115290_.m_6839_(entity, 0, limbSwingAmount, partialTick);
		f_115290_.m_6973_(entity, 0, limbSwingAmount, ageInTicks, headRot - bodyRot, headPitch);
		f_115290_.m_7695_(poseStack, bufferSource.m_6299_(f_115290_.m_103119_(m_5478_(entity))), packedLight, m_115338_(entity, 0), 1, 1, 1, 1);
		for (RenderLayer<T, M> layer : f_115291_)
			layer.m_6494_(poseStack, bufferSource, packedLight, entity, 0, limbSwingAmount, partialTick, ageInTicks, headRot - bodyRot, headPitch);
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}
}
