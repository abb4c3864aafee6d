/*
 * Sets up a newly spawned symbiont enderman, scaling stats by the factor from
 * AttributesModifierProcedure. One spawn in 18 becomes the special variant, with its texture, 10 ×
 * factor armor, 46 max health with health refilled, and 18 × factor attack. Other spawns get the
 * normal texture and 14 × factor attack. Every symbiont enderman then gets a random synced scale.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.SymbiontEndermanEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class SymbiontEndermanOnIntinalSpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double attributesModifier = 0;
		attributesModifier = AttributesModifierProcedure.execute(world, 0);

		// The bounds are inclusive, so the roll ranges over 1 to 18 and hitting 3 has a 1-in-18
		// chance.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 18) == 3) {
			if (entity instanceof SymbiontEndermanEntity animatable)
				animatable.setTexture("texture_symbiont_enderman_special" + Mth.m_216271_(RandomSource.m_216327_(), 1, 1));
			if (entity instanceof LivingEntity _livEnt16 && _livEnt16.m_21204_().m_22171_(Attributes.f_22284_))
				_livEnt16.m_21051_(Attributes.f_22284_).m_22100_(10 * attributesModifier);
			if (entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt17.m_21051_(Attributes.f_22276_).m_22100_(46);
			// Health is set to the new maximum so the special variant starts at its full 46.
			if (entity instanceof LivingEntity _livEnt18)
				_livEnt18.m_21153_(entity instanceof LivingEntity _livMax18 ? _livMax18.m_21233_() : -1);
			if (entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21204_().m_22171_(Attributes.f_22281_))
				_livEnt22.m_21051_(Attributes.f_22281_).m_22100_(18 * attributesModifier);
		} else {
			if (entity instanceof SymbiontEndermanEntity animatable)
				animatable.setTexture("texture_symbiont_enderman" + Mth.m_216271_(RandomSource.m_216327_(), 1, 1));
			if (entity instanceof LivingEntity _livEnt32 && _livEnt32.m_21204_().m_22171_(Attributes.f_22281_))
				_livEnt32.m_21051_(Attributes.f_22281_).m_22100_(14 * attributesModifier);
		}
		// The scale is a value from -5 to 5, which the tick procedure saves and restores around
		// teleports.
		if (entity instanceof SymbiontEndermanEntity symbiont)
			symbiont.m_20088_().m_135381_(SymbiontEndermanEntity.DATA_scale, Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
	}
}
