/*
 * A nearest-attackable-target goal that accepts any living entity whose type is outside the
 * harmony:symbionts, minecraft:no_entities and btw:empire entity-type tags. The given distance is
 * the search range, and both boolean flags are false. m_8036_ runs the base search through
 * m_26073_ and reports whether it left a target in f_26050_. m_8045_ keeps the goal going only
 * while that target passes m_6084_ and f_26135_.m_6779_.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;

public class AncientTargetGoalProcedure extends NearestAttackableTargetGoal<LivingEntity> {
	/**
	 * The tag keys are built once and shared by every instance of the goal.
	 */
	private static final TagKey<EntityType<?>> SYMBIONT_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("harmony", "symbionts"));

	private static final TagKey<EntityType<?>> MINECRAFT_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("minecraft", "no_entities"));

	private static final TagKey<EntityType<?>> ROBOT_TAG = TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("btw", "empire"));

	public AncientTargetGoalProcedure(Mob mob, int distance) {
		// A candidate passes only if its type belongs to none of the three tags.
		super(mob, LivingEntity.class, distance, false, false,
				entity ->
						entity instanceof LivingEntity &&
								!entity.m_6095_().m_204039_(SYMBIONT_TAG) &&
								!entity.m_6095_().m_204039_(MINECRAFT_TAG) &&
								!entity.m_6095_().m_204039_(ROBOT_TAG)
		);
	}

	@Override
	public boolean m_8036_() {
		m_26073_(); // Call the method to find the target
		return f_26050_ != null; // Ensure a target is actually found
	}

	@Override
	public boolean m_8045_() {
		if (f_26050_ != null && f_26050_.m_6084_()) {
			if (!f_26135_.m_6779_(f_26050_)) {
				// Clearing the field means the goal holds no target until m_8036_ runs a fresh
				// search.
				f_26050_ = null; // Reset target if invalid
				return false;
			}
			return true;
		}
		return false;
	}
}
