/*
 * Defines a neutral mob effect whose behaviour lives in two procedures.
 * CriticalDamageOnEffectActiveTickProcedure runs from m_6742_, which m_6584_ never holds back
 * because it always returns true. CriticalDamageEffectExpiresProcedure runs from m_6386_ after the
 * base class has done its own work.
 */
package net.mcreator.harmonysymbioticascension.potion;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.harmonysymbioticascension.procedures.CriticalDamageEffectExpiresProcedure;
import net.mcreator.harmonysymbioticascension.procedures.CriticalDamageOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;

public class CriticalDamageMobEffect extends MobEffect {
	public CriticalDamageMobEffect() {
		// The int after the category is the effect's packed colour value, passed as is to
		// MobEffect.
		super(MobEffectCategory.NEUTRAL, -14936297);
	}

	@Override
	public List<ItemStack> getCurativeItems() {
		// An empty list means no item stack is accepted as a cure for this effect.
		ArrayList<ItemStack> cures = new ArrayList<ItemStack>();
		return cures;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		CriticalDamageOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass call comes first, so its attribute handling is finished before the expiry
		// procedure gets the entity and its level.
		super.m_6386_(entity, attributeMap, amplifier);

		CriticalDamageEffectExpiresProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
