/*
 * Sets up a newly spawned SmallImperfectCreature as one of two variants. One time in three, a
 * special variant gets raised stats and one of seven special textures; otherwise a normal variant
 * gets a smaller f_22281_ value and one of seven normal textures. Stat values scale with a
 * modifier read from AttributesModifierProcedure for this world.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.SmallImperfectCreatureEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class SmallImperfectCreatureOnIntinalSpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double attributesModifier = 0;
		attributesModifier = AttributesModifierProcedure.execute(world, 0);
		// Both bounds are inclusive, so 3 comes up one time in three.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 3) {
			// Each attribute is set only if the entity has it. With a modifier of 1.5, the special
			// variant gets f_22284_ 3 and f_22281_ 9, and the normal one gets f_22281_ 6.
			if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21204_().m_22171_(Attributes.f_22284_))
				_livingEntity2.m_21051_(Attributes.f_22284_).m_22100_(2 * attributesModifier);
			if (entity instanceof LivingEntity _livingEntity5 && _livingEntity5.m_21204_().m_22171_(Attributes.f_22276_))
				_livingEntity5.m_21051_(Attributes.f_22276_).m_22100_(12);
			{
				// Health is refilled after the maximum is raised to 12, so the creature starts at
				// full health under the new cap.
				float _setval = entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1;
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(_setval);
			}
			if (entity instanceof LivingEntity _livingEntity10 && _livingEntity10.m_21204_().m_22171_(Attributes.f_22281_))
				_livingEntity10.m_21051_(Attributes.f_22281_).m_22100_(6 * attributesModifier);
			if (entity instanceof SmallImperfectCreatureEntity) {
				String _setval = "texture_small_imperfect_creature_special" + Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
				((SmallImperfectCreatureEntity) entity).setTexture(_setval);
			}
		} else {
			if (entity instanceof LivingEntity _livingEntity15 && _livingEntity15.m_21204_().m_22171_(Attributes.f_22281_))
				_livingEntity15.m_21051_(Attributes.f_22281_).m_22100_(4 * attributesModifier);
			if (entity instanceof SmallImperfectCreatureEntity) {
				String _setval = "texture_small_imperfect_creature" + Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
				((SmallImperfectCreatureEntity) entity).setTexture(_setval);
			}
		}
	}
}
