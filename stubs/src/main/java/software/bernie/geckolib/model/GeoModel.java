// Stand-in for GeckoLib's GeoModel: only what this mod calls.
package software.bernie.geckolib.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;

public abstract class GeoModel<T extends GeoAnimatable> {
	private static final Map<ResourceLocation, BakedGeoModel> BAKED = new ConcurrentHashMap<>();
	private final AnimationProcessor<T> processor = new AnimationProcessor<>();

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	public BakedGeoModel getBakedModel(ResourceLocation location) {
		return BAKED.computeIfAbsent(location, BakedGeoModel::load);
	}

	public AnimationProcessor<T> getAnimationProcessor() {
		return processor;
	}

	/** One frame: the bones back at rest, every controller's handler run, then the model's own tweaks. */
	public void handleAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
		processor.setActiveModel(getBakedModel(getModelResource(animatable)));
		// In this stub the tick only runs the controllers' handlers, and getAnimationResource is
		// never read, so no keyframes move the bones; GeckoLib's animation processor poses the
		// bones from the animations the controllers chose.
		animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).tick(animationState);
		setCustomAnimations(animatable, instanceId, animationState);
	}

	public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
	}
}
