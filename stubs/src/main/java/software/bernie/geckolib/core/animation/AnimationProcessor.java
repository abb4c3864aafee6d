// Stand-in for GeckoLib's AnimationProcessor: only what this mod calls; the bones of the model being animated.
package software.bernie.geckolib.core.animation;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
	private final Map<String, CoreGeoBone> bones = new LinkedHashMap<>();

	public CoreGeoBone getBone(String boneName) {
		return bones.get(boneName);
	}

	/** Makes the model's bones the ones animated, each back at rest. */
	public void setActiveModel(BakedGeoModel model) {
		bones.clear();
		for (GeoBone bone : model.topLevelBones()) {
			bone.setRotX(0);
			bone.setRotY(0);
			bone.setRotZ(0);
			bones.put(bone.getName(), bone);
		}
	}
}
