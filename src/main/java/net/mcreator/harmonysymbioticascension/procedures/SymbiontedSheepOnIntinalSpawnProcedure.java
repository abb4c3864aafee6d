/*
 * Rolls a one-in-twelve chance at spawn to make a symbiont sheep a special variant, choosing its
 * texture and setting attributes scaled by the AttributesModifierProcedure multiplier. The special
 * sheep gets armor, a max health of 22 with matching current health, and higher attack damage.
 * Both variants get a random size value.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.SymbiontSheepEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class SymbiontedSheepOnIntinalSpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double attributesModifier = 0;
		// Fetched once so armor and damage below share one multiplier.
		attributesModifier = AttributesModifierProcedure.execute(world, 0);
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 12) == 3) {
			if (entity instanceof SymbiontSheepEntity _datEntSetS)
				_datEntSetS.setTexture("texture_symbiont_sheep_special" + Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
			if (entity instanceof LivingEntity _livEnt)
				if (_livEnt.m_21204_().m_22171_(Attributes.f_22284_))
					_livEnt.m_21051_(Attributes.f_22284_).m_22100_((6 * attributesModifier));
			if (entity instanceof LivingEntity _livEnt)
				if (_livEnt.m_21204_().m_22171_(Attributes.f_22276_))
					_livEnt.m_21051_(Attributes.f_22276_).m_22100_(22);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).m_21153_((entity instanceof LivingEntity _livHasAtt) ? _livHasAtt.m_21233_() : -1);
			if (entity instanceof LivingEntity _livEnt)
				if (_livEnt.m_21204_().m_22171_(Attributes.f_22281_))
					_livEnt.m_21051_(Attributes.f_22281_).m_22100_((10 * attributesModifier));
		} else {
			if (entity instanceof SymbiontSheepEntity _datEntSetS)
				_datEntSetS.setTexture("texture_symbiont_sheep" + Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
			if (entity instanceof LivingEntity _livEnt)
				if (_livEnt.m_21204_().m_22171_(Attributes.f_22281_))
					_livEnt.m_21051_(Attributes.f_22281_).m_22100_((8 * attributesModifier));
		}
		if (entity instanceof SymbiontSheepEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(SymbiontSheepEntity.DATA_scale, Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
	}
}
