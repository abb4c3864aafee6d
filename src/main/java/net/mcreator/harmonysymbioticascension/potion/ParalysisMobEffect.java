/*
 * Neutral mob effect with no attribute modifiers and no custom cure list. Its only behaviour is
 * handing the entity to ParalysisOnEffectActiveTickProcedure from m_6742_, and m_6584_ returns
 * true for any duration and amplifier.
 */
package net.mcreator.harmonysymbioticascension.potion;

import net.mcreator.harmonysymbioticascension.procedures.ParalysisOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class ParalysisMobEffect extends MobEffect {
	public ParalysisMobEffect() {
		super(MobEffectCategory.NEUTRAL, -15262435);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		ParalysisOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
