// Stand-in for GeckoLib's GeckoLibUtil: only what this mod calls.
package software.bernie.geckolib.util;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationState;

public class GeckoLibUtil {
	public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
		return new AnimatableInstanceCache(animatable);
	}

	/** Host: the limb swing amount of an entity, from its horizontal motion (as the walk animation grows with it). */
	public static float limbSwingAmount(Entity entity) {
		Vec3 motion = entity.m_20184_();
		return entity instanceof LivingEntity ? (float) Math.min(Math.sqrt(motion.x * motion.x + motion.z * motion.z) * 4, 1) : 0;
	}

	/** Host: one animation frame of an entity's controllers, as its renderer runs it, without a client. */
	public static <T extends Entity & GeoAnimatable> AnimatableManager<T> tickAnimations(T entity, float partialTick) {
		float amount = limbSwingAmount(entity);
		AnimatableManager<T> manager = entity.getAnimatableInstanceCache().getManagerForId(entity.m_19879_());
		manager.tick(new AnimationState<>(entity, 0, amount, partialTick, !(amount > -0.15f && amount < 0.15f)));
		return manager;
	}
}
