/*
 * Rolls the variant of a newly spawned medium imperfect creature and sets its attributes and
 * texture. The attribute values are scaled by a factor from AttributesModifierProcedure.
 * Attributes the entity lacks are skipped.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.MediumImperfectCreatureEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class MediumImperfectCreatureOnIntinalSpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double attributesModifier = 0;
		attributesModifier = AttributesModifierProcedure.execute(world, 0);
		// The roll is an inclusive 1..5, so hitting 3 is a 1-in-5 chance of the special variant.
		if ((Mth.m_216271_(RandomSource.m_216327_(), 1, 5) == 3)) {
			// With a modifier of 1.5, the special variant gets armor 6 and attack damage 18, and
			// the normal variant gets damage 12. Max health is fixed at 16 and is not scaled.
			if (entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21204_().m_22171_(Attributes.f_22284_))
				_livEnt5.m_21051_(Attributes.f_22284_).m_22100_((4) * attributesModifier);
			if (entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21204_().m_22171_(Attributes.f_22276_))
				_livEnt7.m_21051_(Attributes.f_22276_).m_22100_(16);
			// Health is refilled to the new maximum here. Without this, raising max health would
			// leave current health at its old value.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_(entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1);
			if (entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21204_().m_22171_(Attributes.f_22281_))
				_livEnt11.m_21051_(Attributes.f_22281_).m_22100_((12) * attributesModifier);
			if (entity instanceof MediumImperfectCreatureEntity animatable)
				animatable.setTexture("texture_medium_imperfect_creature_special1");
		} else {
			if (entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21204_().m_22171_(Attributes.f_22281_))
				_livEnt18.m_21051_(Attributes.f_22281_).m_22100_((8) * attributesModifier);
			if (entity instanceof MediumImperfectCreatureEntity animatable)
				animatable.setTexture("texture_medium_imperfect_creature1");
		}
	}
}
