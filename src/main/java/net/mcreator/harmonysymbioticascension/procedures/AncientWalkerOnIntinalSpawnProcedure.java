/*
 * With a 1 in 12 chance, raises three attributes of a living entity through m_22100_.
 * Attributes.f_22284_ goes to 6–12, f_22276_ to 120–140 and f_22281_ to 50–60, and the entity also
 * passes m_21233_ to m_21153_.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AncientWalkerOnIntinalSpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only a draw of 3 out of 1 to 12 takes this branch. Any other draw leaves the entity
		// untouched.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 12) == 3) {
			// Each attribute is changed only if the entity's attribute map holds it, so a missing
			// attribute is skipped rather than failing.
			if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21204_().m_22171_(Attributes.f_22284_))
				_livingEntity7.m_21051_(Attributes.f_22284_).m_22100_(6 + Mth.m_216271_(RandomSource.m_216327_(), 0, 6));
			if (entity instanceof LivingEntity _livingEntity9 && _livingEntity9.m_21204_().m_22171_(Attributes.f_22276_))
				_livingEntity9.m_21051_(Attributes.f_22276_).m_22100_(120 + Mth.m_216271_(RandomSource.m_216327_(), 0, 20));
			// This call sits after the f_22276_ change, so m_21233_ is read once that base value
			// has been set.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21233_() : -1);
			if (entity instanceof LivingEntity _livingEntity18 && _livingEntity18.m_21204_().m_22171_(Attributes.f_22281_))
				_livingEntity18.m_21051_(Attributes.f_22281_).m_22100_(50 + Mth.m_216271_(RandomSource.m_216327_(), 0, 10));
		}
	}
}
