/*
 * Sets a symbiont cow's starting texture, stats and size when it first spawns. A one-in-twelve
 * roll picks a special variant with armor, 26 max health and damage based on 18. Otherwise only
 * damage is set, based on 14. Armor and damage are multiplied by the world-derived modifier, and a
 * random size offset is stored for rendering.
 */
package net.mcreator.harmonysymbioticascension.procedures;

import net.mcreator.harmonysymbioticascension.entity.SymbiontCowEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class SymbiontedCowOnIntinalSpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double attributesModifier = 0;
		attributesModifier = AttributesModifierProcedure.execute(world, 0);
		// Only the value 3 out of 1..12 takes the special branch, about 8% of spawns.
		if (Mth.nextInt(RandomSource.create(), 1, 12) == 3) {
			if (entity instanceof SymbiontCowEntity _datEntSetS)
				_datEntSetS.setTexture("texture_symbiont_cow_special" + Mth.nextInt(RandomSource.create(), 1, 1));
			if (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(Attributes.ARMOR))
				_livEnt2.getAttribute(Attributes.ARMOR).setBaseValue(6 * attributesModifier);
			if (entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livEnt4.getAttribute(Attributes.MAX_HEALTH).setBaseValue(26);
			// Health is filled after max health is raised so the special cow starts at 26.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(entity instanceof LivingEntity _livEnt6 ? _livEnt6.getMaxHealth() : -1);
			if (entity instanceof LivingEntity _livEnt8 && _livEnt8.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_livEnt8.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(18 * attributesModifier);
		} else {
			if (entity instanceof SymbiontCowEntity _datEntSetS)
				_datEntSetS.setTexture("texture_symbiont_cow" + Mth.nextInt(RandomSource.create(), 1, 1));
			if (entity instanceof LivingEntity _livEnt10 && _livEnt10.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_livEnt10.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(14 * attributesModifier);
		}
		// A scale from -5 to 5 maps to a render size of 0.95 to 1.05.
		if (entity instanceof SymbiontCowEntity _datEntSetI)
			_datEntSetI.getEntityData().set(SymbiontCowEntity.DATA_scale, Mth.nextInt(RandomSource.create(), -5, 5));
	}
}
