/*
 * Rolls a symbiont human's starting stats when it first spawns. A one-in-twelve roll picks a
 * special variant with armor, 32 health and higher damage; otherwise a normal variant's health and
 * damage shift by a random offset. Armor and damage are both multiplied by the world-derived
 * modifier, and each path fills health to the new maximum and picks a texture. A random scale is
 * stored last.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.SymbiontHumanEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class SymbiontHumanOnIntinalSpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double attributesModifier = 0;
		double RandomUp = 0;
		// attributesModifier scales both armor and attack damage below, so a zero result leaves the
		// special variant with no armor and no damage.
		attributesModifier = AttributesModifierProcedure.execute(world, 0);
		// RandomUp ranges from -2 to 3 inclusive and is drawn even when the special branch ignores
		// it.
		RandomUp = Mth.nextInt(RandomSource.create(), -2, 3);
		// Only the value 3 out of 1..12 takes the special branch, about 8% of spawns.
		if (Mth.nextInt(RandomSource.create(), 1, 12) == 3) {
			if (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(Attributes.ARMOR))
				_livEnt0.getAttribute(Attributes.ARMOR).setBaseValue(6 * attributesModifier);
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt2.getAttribute(Attributes.MAX_HEALTH).setBaseValue(32);
			// Health is set after max health so the entity starts full; the -1 fallback cannot
			// occur inside this instanceof check.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt4 ? _livEnt4.getMaxHealth() : -1);
			if (entity instanceof LivingEntity _livEnt6 && _livEnt6.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_livEnt6.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(12 * attributesModifier);
			if (entity instanceof SymbiontHumanEntity _datEntSetS)
				_datEntSetS.setTexture("texture_symbiont_human_special1");
		} else {
			// Example: a RandomUp of -2 gives max health 21, and with a modifier of 1.5, attack
			// damage of (8 - 2) * 1.5 = 9.
			if (entity instanceof LivingEntity _livEnt10 && _livEnt10.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt10.getAttribute(Attributes.MAX_HEALTH).setBaseValue(23 + RandomUp);
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt12 ? _livEnt12.getMaxHealth() : -1);
			if (entity instanceof LivingEntity _livEnt14 && _livEnt14.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_livEnt14.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((8 + RandomUp) * attributesModifier);
			if (entity instanceof SymbiontHumanEntity _datEntSetS)
				_datEntSetS.setTexture("texture_symbiont_human1");
		}
		// A stored scale from -5 to 5 becomes a render size of 0.95 to 1.05 through
		// SymbiontHumanVisualScaleProcedure.
		if (entity instanceof SymbiontHumanEntity _datEntSetI)
			_datEntSetI.getEntityData().set(SymbiontHumanEntity.DATA_scale, Mth.nextInt(RandomSource.create(), -5, 5));
	}
}
