/*
 * Rolls randomized starting stats, a visual scale and a texture for a newly spawned baby symbiont
 * villager. One multiplier from AttributesModifierProcedure at phase 0 scales two rolled attribute
 * bases, while the f_22276_ base stays unscaled.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.BabySymbiontVillagerEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class BabySymbiontVillagerOnIntinalSpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double attributesModifier = 0;
		// Computed once so both scaled attributes share one noise roll.
		attributesModifier = AttributesModifierProcedure.execute(world, 0);
		// Each base is set only if the entity has that attribute; a roll of 4 with multiplier 0.8
		// gives 3.2.
		if (entity instanceof LivingEntity _livingEntity9 && _livingEntity9.m_21204_().m_22171_(Attributes.f_22284_))
			_livingEntity9.m_21051_(Attributes.f_22284_).m_22100_(Mth.m_216271_(RandomSource.m_216327_(), 2, 6) * attributesModifier);
		if (entity instanceof LivingEntity _livingEntity10 && _livingEntity10.m_21204_().m_22171_(Attributes.f_22276_))
			_livingEntity10.m_21051_(Attributes.f_22276_).m_22100_(Mth.m_216271_(RandomSource.m_216327_(), 20, 26));
		// Runs after the f_22276_ base is set, so health is filled to the maximum as it now
		// stands.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
		if (entity instanceof LivingEntity _livingEntity13 && _livingEntity13.m_21204_().m_22171_(Attributes.f_22281_))
			_livingEntity13.m_21051_(Attributes.f_22281_).m_22100_(Mth.m_216271_(RandomSource.m_216327_(), 8, 14) * attributesModifier);
		// The range -5 to 5 becomes a render scale of 0.95 to 1.05 in the visual scale procedure.
		if (entity instanceof BabySymbiontVillagerEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(BabySymbiontVillagerEntity.DATA_scale, Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
		if (entity instanceof BabySymbiontVillagerEntity animatable)
			animatable.setTexture("texture_symbiont_baby_villager" + Mth.m_216271_(RandomSource.m_216327_(), 1, 1));
	}
}
