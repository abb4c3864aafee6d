/*
 * Neutral mob effect that adds two additive attribute modifiers while it is active: +0.001 to
 * Forge's entity gravity and -0.001 to Attributes.f_22283_. It also hands the entity and its level
 * to OpportunistOnEffectActiveTickProcedure from m_6742_. m_6584_ returns true for any duration
 * and amplifier, so it never stops that call.
 */
package net.mcreator.harmonysymbioticascension.potion;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.harmonysymbioticascension.procedures.OpportunistOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;

public class OpportunistMobEffect extends MobEffect {
	public OpportunistMobEffect() {
		super(MobEffectCategory.NEUTRAL, -13882880);
		// Each modifier is keyed by its own fixed UUID string, so the two strings must stay
		// distinct for both modifiers to be tracked separately.
		this.m_19472_(ForgeMod.ENTITY_GRAVITY.get(), "90efb357-a38c-3024-a3a4-da8049dfa6ec", 0.001, AttributeModifier.Operation.ADDITION);
		this.m_19472_(Attributes.f_22283_, "90df3342-172a-311a-afa6-afc9b3a70e24", -0.001, AttributeModifier.Operation.ADDITION);
	}

	@Override
	public List<ItemStack> getCurativeItems() {
		// An empty list means no item stack is accepted as a cure for this effect.
		ArrayList<ItemStack> cures = new ArrayList<ItemStack>();
		return cures;
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		OpportunistOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
