// Stand-in for GeckoLib's GeoEntityRenderer: only what this mod calls.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
	protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
	protected final GeoModel<T> model;
	protected T animatable;
	protected float scaleWidth = 1;
	protected float scaleHeight = 1;

	public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) {
		super(renderManager);
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return model;
	}

	@Override
	public T getAnimatable() {
		return animatable;
	}

	@Override
	public List<GeoRenderLayer<T>> getRenderLayers() {
		return renderLayers;
	}

	public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
		renderLayers.add(renderLayer);
		return this;
	}

	@Override
	public ResourceLocation m_5478_(T animatable) {
		return getTextureLocation(animatable);
	}

	/** The red hurt row while hurt or dying, for living entities. */
	@Override
	public int getPackedOverlay(T animatable, float u, float partialTick) {
		if (!(animatable instanceof LivingEntity entity))
			return OverlayTexture.f_118083_;
		return OverlayTexture.m_118093_(OverlayTexture.m_118088_(u), OverlayTexture.m_118096_(entity.f_20916_ > 0 || entity.f_20919_ > 0));
	}

	protected float getDeathMaxRotation(T animatable) {
		return 90;
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		this.animatable = entity;
		defaultRender(poseStack, entity, bufferSource, null, null, entityYaw, partialTick, packedLight);
		super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
	}

	@Override
	public void preRender(PoseStack poseStack, T animatable, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		scaleModelForRender(scaleWidth, scaleHeight, poseStack, animatable, model, isReRender, partialTick, packedLight, packedOverlay);
	}

	/** Turns the body to its yaw (tipping it over while dying), runs the animations unless re-drawing, then draws. */
	@Override
	public void actuallyRender(PoseStack poseStack, T animatable, BakedGeoModel model, RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red,
			float green, float blue, float alpha) {
		poseStack.m_85836_();
		LivingEntity living = animatable instanceof LivingEntity entity ? entity : null;
		float bodyRot = living == null ? animatable.m_146908_() : living.f_20884_ + (living.f_20883_ - living.f_20884_) * partialTick;
		float headRot = living == null ? bodyRot : living.f_20886_ + (living.f_20885_ - living.f_20886_) * partialTick;
		float headPitch = animatable.f_19860_ + (animatable.m_146909_() - animatable.f_19860_) * partialTick;
		// In this stub only the body yaw and the death tilt are applied; GeckoLib's renderer also
		// shakes freezing entities and lays sleeping ones down.
		poseStack.m_252781_(new Quaternionf().rotationY((float) Math.toRadians(180 - bodyRot)));
		if (living != null && living.f_20919_ > 0)
			poseStack.m_252781_(new Quaternionf().rotationZ((float) Math.toRadians(Math.min(Math.sqrt((living.f_20919_ + partialTick - 1) / 20 * 1.6f), 1) * getDeathMaxRotation(animatable))));
		if (!isReRender) {
			// In this stub the limb swing amount comes from the entity's horizontal velocity and
			// the limb swing passed on is 0; GeckoLib reads both from the living entity's walk
			// animation.
			float limbSwingAmount = GeckoLibUtil.limbSwingAmount(animatable);
			AnimationState<T> animationState = new AnimationState<>(animatable, 0, limbSwingAmount, partialTick, !(limbSwingAmount > -0.15f && limbSwingAmount < 0.15f));
			// In this stub isChild is always false, where GeckoLib passes whether the living
			// entity is a baby.
			animationState.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(animatable.m_20159_(), false, -(headRot - bodyRot), -headPitch));
			this.model.handleAnimations(animatable, animatable.m_19879_(), animationState);
		}
		poseStack.m_85837_(0, 0.01f, 0);
		GeoRenderer.super.actuallyRender(poseStack, animatable, model, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}
}
