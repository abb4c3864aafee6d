/*
 * Sets up a newly spawned EvolvedShifterEntity: it picks a texture variant, scales attributes by
 * the factor from AttributesModifierProcedure and randomizes DATA_scale. A 1-in-12 roll makes a
 * special variant, with f_22284_, f_22276_ and f_22281_ set to 6, 24 and 12 times the factor.
 * Otherwise f_22276_ and f_22281_ get 18 and 8 times the factor, and f_22284_ is left alone.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.EvolvedShifterEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class EvolvedShifterOnIntinalSpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double attributesModifier = 0;
		attributesModifier = AttributesModifierProcedure.execute(world, 0);
		// With a factor of 1.5, the special variant gets 9, 36 and 18, and the normal one gets 27
		// and 12.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 12) == 3) {
			if (entity instanceof EvolvedShifterEntity animatable)
				animatable.setTexture("texture_infector_special" + Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
			if (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.m_21204_().m_22171_(Attributes.f_22284_))
				_livingEntity3.m_21051_(Attributes.f_22284_).m_22100_(6 * attributesModifier);
			if (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.m_21204_().m_22171_(Attributes.f_22276_))
				_livingEntity6.m_21051_(Attributes.f_22276_).m_22100_(24 * attributesModifier);
			// Runs after f_22276_ is set, so it copies the m_21233_ reading from that point into
			// m_21153_.
			if (entity instanceof LivingEntity _livingEntity9)
				_livingEntity9.m_21153_(entity instanceof LivingEntity _livEnt9 ? _livEnt9.m_21233_() : -1);
			if (entity instanceof LivingEntity _livingEntity11 && _livingEntity11.m_21204_().m_22171_(Attributes.f_22281_))
				_livingEntity11.m_21051_(Attributes.f_22281_).m_22100_(12 * attributesModifier);
		} else {
			if (entity instanceof EvolvedShifterEntity animatable)
				animatable.setTexture("texture_infector" + Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
			// This roll can replace the texture chosen just above with texture_infector2, which
			// makes that variant come up 5 times in 9 against 2 in 9 for each of the others.
			if (Mth.m_216271_(RandomSource.m_216327_(), 1, 3) == 3) {
				if (entity instanceof EvolvedShifterEntity animatable)
					animatable.setTexture("texture_infector2");
			}
			if (entity instanceof LivingEntity _livingEntity17 && _livingEntity17.m_21204_().m_22171_(Attributes.f_22276_))
				_livingEntity17.m_21051_(Attributes.f_22276_).m_22100_(18 * attributesModifier);
			if (entity instanceof LivingEntity _livingEntity20)
				_livingEntity20.m_21153_(entity instanceof LivingEntity _livEnt20 ? _livEnt20.m_21233_() : -1);
			if (entity instanceof LivingEntity _livingEntity22 && _livingEntity22.m_21204_().m_22171_(Attributes.f_22281_))
				_livingEntity22.m_21051_(Attributes.f_22281_).m_22100_(8 * attributesModifier);
		}
		// DATA_scale gets -5..5, which EvolvedShifterEntityVisualScaleProcedure turns into a
		// factor from 0.95 to 1.05.
		if (entity instanceof EvolvedShifterEntity _entity)
			_entity.m_20088_().m_135381_(EvolvedShifterEntity.DATA_scale, Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
	}
}
