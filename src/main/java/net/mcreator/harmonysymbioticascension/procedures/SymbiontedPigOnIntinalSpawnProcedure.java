/*
 * Rolls a one-in-twelve chance at spawn to make a symbiont pig a special variant, then sets its
 * texture, combat attributes and a random size. AttributesModifierProcedure gives a multiplier
 * that scales armor and attack damage. The special variant also gets a fixed max health and is
 * healed to it.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.SymbiontPigEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class SymbiontedPigOnIntinalSpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double attributesModifier = 0;
		// Read once and reused below, so every scaled attribute uses the same multiplier.
		attributesModifier = AttributesModifierProcedure.execute(world, 0);
		// The roll is inclusive from 1 to 12, so matching 3 happens 1 time in 12; any other value
		// takes the normal branch.
		if (Mth.m_216271_(RandomSource.m_216327_(), 1, 12) == 3) {
			if (entity instanceof SymbiontPigEntity _datEntSetS)
				_datEntSetS.setTexture("texture_symbiont_pig_special" + Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
			if (entity instanceof LivingEntity _livEnt)
				if (_livEnt.m_21204_().m_22171_(Attributes.f_22284_))
					_livEnt.m_21051_(Attributes.f_22284_).m_22100_((6 * attributesModifier));
			if (entity instanceof LivingEntity _livEnt)
				if (_livEnt.m_21204_().m_22171_(Attributes.f_22276_))
					_livEnt.m_21051_(Attributes.f_22276_).m_22100_(26);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).m_21153_((entity instanceof LivingEntity _livHasAtt) ? _livHasAtt.m_21233_() : -1);
			if (entity instanceof LivingEntity _livEnt)
				if (_livEnt.m_21204_().m_22171_(Attributes.f_22281_))
					_livEnt.m_21051_(Attributes.f_22281_).m_22100_((16 * attributesModifier));
		} else {
			if (entity instanceof SymbiontPigEntity _datEntSetS)
				_datEntSetS.setTexture("texture_symbiont_pig" + Mth.m_216271_(RandomSource.m_216327_(), 1, 3));
			if (entity instanceof LivingEntity _livEnt)
				if (_livEnt.m_21204_().m_22171_(Attributes.f_22281_))
					_livEnt.m_21051_(Attributes.f_22281_).m_22100_((12 * attributesModifier));
		}
		if (entity instanceof SymbiontPigEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(SymbiontPigEntity.DATA_scale, Mth.m_216271_(RandomSource.m_216327_(), -5, 5));
	}
}
